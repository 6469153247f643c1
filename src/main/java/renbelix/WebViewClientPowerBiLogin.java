/*
 * Routes four WebView client callbacks to managed .NET code: page started, page finished, the
 * legacy error variant and HTTP error. A second constructor also passes a WebView, a FrameLayout
 * and a string to the managed object. Loading the class registers the native table once, and each
 * override forwards its arguments unchanged. The base class still handles every callback not
 * listed, including the newer error overload.
 */
package renbelix;

public class WebViewClientPowerBiLogin
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onPageStarted:(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V:GetOnPageStarted_Landroid_webkit_WebView_Ljava_lang_String_Landroid_graphics_Bitmap_Handler\n" +
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onReceivedError:(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V:GetOnReceivedError_Landroid_webkit_WebView_ILjava_lang_String_Ljava_lang_String_Handler\n" +
			"n_onReceivedHttpError:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceResponse;)V:GetOnReceivedHttpError_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Landroid_webkit_WebResourceResponse_Handler\n" +
			"";
		mono.android.Runtime.register ("NaSlaMobile.Droid.Helpers.WebViewClientPowerBiLogin, NaSlaMobile.Droid", WebViewClientPowerBiLogin.class, __md_methods);
	}


	public WebViewClientPowerBiLogin ()
	{
		super ();
		if (getClass () == WebViewClientPowerBiLogin.class)
			mono.android.TypeManager.Activate ("NaSlaMobile.Droid.Helpers.WebViewClientPowerBiLogin, NaSlaMobile.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The three arguments go to the managed constructor in the order given by the colon-separated
	 * type list. The type list and the object array must stay in step, one type per argument.
	 */
	public WebViewClientPowerBiLogin (android.webkit.WebView view, android.widget.FrameLayout layout, java.lang.String errorHtml)
	{
		super ();
		if (getClass () == WebViewClientPowerBiLogin.class)
			mono.android.TypeManager.Activate ("NaSlaMobile.Droid.Helpers.WebViewClientPowerBiLogin, NaSlaMobile.Droid", "Android.Webkit.WebView, Mono.Android:Android.Widget.FrameLayout, Mono.Android:System.String, mscorlib", this, new java.lang.Object[] { view, layout, errorHtml });
	}


	@Override
	public void onPageStarted (android.webkit.WebView view, java.lang.String url, android.graphics.Bitmap favicon)
	{
		// favicon may be null when the page has none; it is passed through unchecked.
		n_onPageStarted (view, url, favicon);
	}

	private native void n_onPageStarted (android.webkit.WebView view, java.lang.String url, android.graphics.Bitmap favicon);


	@Override
	public void onPageFinished (android.webkit.WebView view, java.lang.String url)
	{
		n_onPageFinished (view, url);
	}

	private native void n_onPageFinished (android.webkit.WebView view, java.lang.String url);


	/**
	 * Only the int-code error overload is overridden here. An error delivered through the request
	 * and error overload therefore gets base WebViewClient handling, not this managed handler.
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
		// The list stays allocated after clearing and will be reused if the runtime adds
		// references again.
		if (refList != null)
			refList.clear ();
	}
}
