/*
 * Java object exposed to JavaScript in a WebView. Its one annotated method passes a string from
 * the page to managed .NET code. Loading the class registers that method with the Mono runtime.
 */
package renbelix;

public class JSInterface
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_GetBase64FromBlobData:(Ljava/lang/String;)V:__export__\n" +
			"";
		mono.android.Runtime.register ("NaSlaMobile.Droid.Helpers.JSInterface, NaSlaMobile.Droid", JSInterface.class, __md_methods);
	}


	public JSInterface ()
	{
		super ();
		if (getClass () == JSInterface.class)
			mono.android.TypeManager.Activate ("NaSlaMobile.Droid.Helpers.JSInterface, NaSlaMobile.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The annotation makes the method callable from page scripts once the object is added with
	 * addJavascriptInterface. Unannotated public methods stay hidden from JavaScript.
	 */
	@android.webkit.JavascriptInterface

	public void GetBase64FromBlobData (java.lang.String data)
	{
		n_GetBase64FromBlobData (data);
	}

	private native void n_GetBase64FromBlobData (java.lang.String data);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
