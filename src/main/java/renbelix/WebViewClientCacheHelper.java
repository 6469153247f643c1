/*
 * Routes five WebView client callbacks to managed .NET code: page finished, two error variants,
 * HTTP error and HTTP auth request. Each override does no work of its own and calls a native
 * method with the same arguments. The static table matches each native method to its managed
 * handler by name and JNI signature. No override calls the base class, so all behaviour for these
 * events comes from the managed side. Every other WebViewClient callback keeps its base
 * implementation.
 */
package renbelix;

public class WebViewClientCacheHelper
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The two n_onReceivedError entries share a name and differ only in JNI signature. That
		// signature is what lets the runtime bind each overload to its own handler, so both
		// entries must stay.
		__md_methods = 
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onReceivedError:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V:GetOnReceivedError_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Landroid_webkit_WebResourceError_Handler\n" +
			"n_onReceivedError:(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V:GetOnReceivedError_Landroid_webkit_WebView_ILjava_lang_String_Ljava_lang_String_Handler\n" +
			"n_onReceivedHttpError:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceResponse;)V:GetOnReceivedHttpError_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Landroid_webkit_WebResourceResponse_Handler\n" +
			"n_onReceivedHttpAuthRequest:(Landroid/webkit/WebView;Landroid/webkit/HttpAuthHandler;Ljava/lang/String;Ljava/lang/String;)V:GetOnReceivedHttpAuthRequest_Landroid_webkit_WebView_Landroid_webkit_HttpAuthHandler_Ljava_lang_String_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("NaSlaMobile.Droid.Helpers.WebViewClientCacheHelper, NaSlaMobile.Droid", WebViewClientCacheHelper.class, __md_methods);
	}


	public WebViewClientCacheHelper ()
	{
		super ();
		if (getClass () == WebViewClientCacheHelper.class)
			mono.android.TypeManager.Activate ("NaSlaMobile.Droid.Helpers.WebViewClientCacheHelper, NaSlaMobile.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onPageFinished (android.webkit.WebView view, java.lang.String url)
	{
		n_onPageFinished (view, url);
	}

	private native void n_onPageFinished (android.webkit.WebView view, java.lang.String url);


	/**
	 * Newer error callback that receives the request and error objects. It has its own native
	 * overload, separate from the legacy variant below.
	 */
	@Override
	public void onReceivedError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error)
	{
		n_onReceivedError (view, request, error);
	}

	private native void n_onReceivedError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error);


	/**
	 * Legacy error callback with an int code, a description and the failing URL. Removing either
	 * override would leave that variant with only base-class behaviour.
	 */
	@Override
	public void onReceivedError (android.webkit.WebView view, int errorCode, java.lang.String description, java.lang.String failingUrl)
	{
		n_onReceivedError (view, errorCode, description, failingUrl);
	}

	private native void n_onReceivedError (android.webkit.WebView view, int errorCode, java.lang.String description, java.lang.String failingUrl);


	@Override
	public void onReceivedHttpError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceResponse response)
	{
		n_onReceivedHttpError (view, request, response);
	}

	private native void n_onReceivedHttpError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceResponse response);


	/**
	 * The auth handler must be proceeded or cancelled by someone. Because super is not called
	 * here, that decision rests entirely with the managed handler.
	 */
	@Override
	public void onReceivedHttpAuthRequest (android.webkit.WebView view, android.webkit.HttpAuthHandler handler, java.lang.String host, java.lang.String realm)
	{
		n_onReceivedHttpAuthRequest (view, handler, host, realm);
	}

	private native void n_onReceivedHttpAuthRequest (android.webkit.WebView view, android.webkit.HttpAuthHandler handler, java.lang.String host, java.lang.String realm);

	/**
	 * Created lazily on the first add. Duplicates are kept, and clearing empties the list but
	 * keeps it allocated; clearing before any add does nothing.
	 */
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
