/*
 * Shows a cover layout while a page loads and hides it once loading finishes; on a failed load it
 * hides the cover and loads the error HTML into the WebView stored at construction, not the
 * callback's. The one-argument constructor leaves fields null, making every callback a no-op.
 */
package NaSlaMobile.Droid.Helpers;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** Covers the login page while it loads, and shows a text in its place when it cannot load. */
public class WebViewClientPowerBiLogin
{
	private final WebView view;
	private final FrameLayout layout;
	private final String errorHtml;

	public WebViewClientPowerBiLogin (renbelix.WebViewClientPowerBiLogin client)
	{
		this (client, null, null, null);
	}

	public WebViewClientPowerBiLogin (renbelix.WebViewClientPowerBiLogin client, WebView view, FrameLayout layout, String errorHtml)
	{
		this.view = view;
		this.layout = layout;
		this.errorHtml = errorHtml;
	}

	public void OnPageStarted (WebView view, String url, Bitmap favicon)
	{
		if (layout != null)
			layout.setVisibility (View.VISIBLE);
	}

	public void OnPageFinished (WebView view, String url)
	{
		if (layout != null)
			layout.setVisibility (View.GONE);
	}

	/**
	 * No main-frame check here, unlike OnReceivedHttpError.
	 */
	public void OnReceivedError (WebView view, int errorCode, String description, String failingUrl)
	{
		ShowError ();
	}

	public void OnReceivedHttpError (WebView view, WebResourceRequest request, WebResourceResponse response)
	{
		if (request.isForMainFrame ())
			ShowError ();
	}

	private void ShowError ()
	{
		if (layout == null)
			return;
		layout.setVisibility (View.GONE);
		// An encoding other than base64 makes loadData read the HTML as URL-encoded, so % and # in
		// it must be escaped.
		view.loadData (errorHtml, "text/html", null);
	}
}
