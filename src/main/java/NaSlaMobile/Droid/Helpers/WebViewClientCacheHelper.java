/*
 * Recovers failed page loads by switching the WebView to cache-first mode and reloading, at most
 * once per URL, and restores default caching whenever a page finishes. Main-frame errors from the
 * newer callbacks and all errors from the four-argument overload reach RetryFromCache; HTTP auth
 * is answered from saved credentials.
 */
package NaSlaMobile.Droid.Helpers;

import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import java.util.HashSet;
import java.util.Set;

/** Retries a failing page once from the WebView's cache, and answers HTTP auth with the view's saved credentials. */
public class WebViewClientCacheHelper
{
	/**
	 * URLs already retried; never cleared, so each URL gets one cache retry for this helper's
	 * lifetime.
	 */
	private final Set<String> retried = new HashSet<> ();

	public WebViewClientCacheHelper (renbelix.WebViewClientCacheHelper client)
	{
	}

	public void OnPageFinished (WebView view, String url)
	{
		view.getSettings ().setCacheMode (WebSettings.LOAD_DEFAULT);
	}

	public void OnReceivedError (WebView view, WebResourceRequest request, WebResourceError error)
	{
		if (request.isForMainFrame ())
			RetryFromCache (view, request.getUrl ().toString ());
	}

	public void OnReceivedError (WebView view, int errorCode, String description, String failingUrl)
	{
		RetryFromCache (view, failingUrl);
	}

	public void OnReceivedHttpError (WebView view, WebResourceRequest request, WebResourceResponse response)
	{
		if (request.isForMainFrame ())
			RetryFromCache (view, request.getUrl ().toString ());
	}

	public void OnReceivedHttpAuthRequest (WebView view, HttpAuthHandler handler, String host, String realm)
	{
		// Null when nothing is saved for this host and realm; otherwise username then password.
		String[] credentials = view.getHttpAuthUsernamePassword (host, realm);
		if (credentials != null)
			handler.proceed (credentials[0], credentials[1]);
		else
			handler.cancel ();
	}

	private void RetryFromCache (WebView view, String url)
	{
		if (!retried.add (url))
			return;
		view.getSettings ().setCacheMode (WebSettings.LOAD_CACHE_ELSE_NETWORK);
		view.reload ();
	}
}
