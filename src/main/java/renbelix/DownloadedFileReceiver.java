/*
 * Bridges a broadcast receiver to managed .NET code. Two constructors each create the managed
 * object, choosing its managed constructor by a parameter-type list. Every broadcast's context and
 * intent go unchanged to one native method. Registration of the method table happens once, when
 * the class loads. The reference list keeps objects added by the runtime reachable from this
 * instance.
 */
package renbelix;

public class DownloadedFileReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("NaSlaMobile.Droid.Helpers.DownloadedFileReceiver, NaSlaMobile.Droid", DownloadedFileReceiver.class, __md_methods);
	}


	/**
	 * Takes no arguments, so Android can create the receiver itself. The empty type list selects
	 * the managed parameterless constructor.
	 */
	public DownloadedFileReceiver ()
	{
		super ();
		if (getClass () == DownloadedFileReceiver.class)
			mono.android.TypeManager.Activate ("NaSlaMobile.Droid.Helpers.DownloadedFileReceiver, NaSlaMobile.Droid", "", this, new java.lang.Object[] {  });
	}


	public DownloadedFileReceiver (android.app.Activity activity, android.app.DownloadManager manager, java.lang.String mimeType)
	{
		super ();
		// The type list names one managed type per argument, separated by colons, in the order of
		// the object array. Changing a parameter here without changing this list would fail to
		// find the managed constructor.
		if (getClass () == DownloadedFileReceiver.class)
			mono.android.TypeManager.Activate ("NaSlaMobile.Droid.Helpers.DownloadedFileReceiver, NaSlaMobile.Droid", "Android.App.Activity, Mono.Android:Android.App.DownloadManager, Mono.Android:System.String, mscorlib", this, new java.lang.Object[] { activity, manager, mimeType });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		// onReceive runs on the main thread, so the managed handler should return quickly.
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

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
