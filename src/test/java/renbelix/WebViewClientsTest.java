/*
 * Drives both WebView clients under Robolectric with Mockito requests and a shadowed WebView,
 * checking reload counts, cache mode, the login cover's visibility and the data last loaded.
 */
package renbelix;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class WebViewClientsTest
{
	private static final String PAGE = "https://example.com/report";
	private final WebView view = new WebView (RuntimeEnvironment.getApplication ());
	private final WebResourceError error = mock (WebResourceError.class);

	// Builds a mocked request that reports the given frame kind and URL, which is all the clients
	// read from it.
	private static WebResourceRequest request (boolean mainFrame, String url)
	{
		WebResourceRequest request = mock (WebResourceRequest.class);
		when (request.isForMainFrame ()).thenReturn (mainFrame);
		when (request.getUrl ()).thenReturn (Uri.parse (url));
		return request;
	}

	// Makes the shadow WebView fire onPageStarted and onPageFinished on loadUrl, then idles the
	// main looper so they run.
	private void loadPage ()
	{
		shadowOf (view).performSuccessfulPageLoadClientCallbacks ();
		view.loadUrl (PAGE);
		shadowOf (Looper.getMainLooper ()).idle ();
	}

	@Test
	public void failingPageIsRetriedOnceFromCache ()
	{
		WebViewClientCacheHelper client = new WebViewClientCacheHelper ();
		view.setWebViewClient (client);
		// A subframe error is ignored and does not put PAGE in the retried set, so the next call
		// still retries it.
		client.onReceivedError (view, request (false, PAGE), error);
		assertEquals (0, shadowOf (view).getReloadInvocations ());
		client.onReceivedError (view, request (true, PAGE), error);
		assertEquals (WebSettings.LOAD_CACHE_ELSE_NETWORK, view.getSettings ().getCacheMode ());
		// Same URL through the four-argument overload: already retried, so the reload count stays
		// at one.
		client.onReceivedError (view, WebViewClient.ERROR_HOST_LOOKUP, "offline", PAGE);
		assertEquals (1, shadowOf (view).getReloadInvocations ());
		// A different URL, PAGE plus s, gets its own retry, bringing reloads to two.
		client.onReceivedHttpError (view, request (true, PAGE + "s"), new WebResourceResponse (null, null, 503, "Unavailable", null, null));
		assertEquals (2, shadowOf (view).getReloadInvocations ());
		loadPage ();
		assertEquals (WebSettings.LOAD_DEFAULT, view.getSettings ().getCacheMode ());
	}

	@Test
	public void httpAuthProceedsWithSavedCredentialsElseCancels ()
	{
		HttpAuthHandler handler = mock (HttpAuthHandler.class);
		WebView view = mock (WebView.class);
		// Only host example.com with realm reports has saved credentials, so the admin realm below
		// gets null and cancel.
		when (view.getHttpAuthUsernamePassword ("example.com", "reports")).thenReturn (new String[] { "ann", "secret" });
		new WebViewClientCacheHelper ().onReceivedHttpAuthRequest (view, handler, "example.com", "reports");
		verify (handler).proceed ("ann", "secret");
		new WebViewClientCacheHelper ().onReceivedHttpAuthRequest (view, handler, "example.com", "admin");
		verify (handler).cancel ();
	}

	@Test
	public void loginCoverFollowsLoading ()
	{
		FrameLayout cover = new FrameLayout (view.getContext ());
		WebViewClientPowerBiLogin client = new WebViewClientPowerBiLogin (view, cover, "<p>Offline</p>");
		view.setWebViewClient (client);
		client.onPageStarted (view, PAGE, null);
		assertEquals (View.VISIBLE, cover.getVisibility ());
		loadPage ();
		assertEquals (View.GONE, cover.getVisibility ());
		client.onPageStarted (view, PAGE, null);
		// WebViewClient's default three-argument onReceivedError passes main-frame errors to the
		// four-argument overload using error.getDescription().toString(), so the mock must return
		// a value.
		when (error.getDescription ()).thenReturn ("offline");
		client.onReceivedError (view, request (true, PAGE), error);
		assertEquals (View.GONE, cover.getVisibility ());
		assertEquals ("<p>Offline</p>", shadowOf (view).getLastLoadData ().data);
		assertEquals ("text/html", shadowOf (view).getLastLoadData ().mimeType);
		// The one-argument constructor leaves layout null, so this error changes nothing and the
		// last loaded data is still the earlier error page.
		new WebViewClientPowerBiLogin ().onReceivedError (view, WebViewClient.ERROR_HOST_LOOKUP, "offline", PAGE + "s");
		assertEquals ("<p>Offline</p>", shadowOf (view).getLastLoadData ().data);
	}
}
