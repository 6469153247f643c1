/*
 * Checks with Robolectric's shadow DownloadManager that only a successful download opens: one
 * successful and one failed download each get a completion broadcast.
 */
package renbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class DownloadedFileReceiverTest
{
	@Test
	public void finishedDownloadOpensInViewer ()
	{
		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		DownloadManager manager = activity.getSystemService (DownloadManager.class);
		Uri file = Uri.parse ("file:///sdcard/Download/report.pdf");
		// The test expects this destination back as the opened file's URI.
		long done = manager.enqueue (new DownloadManager.Request (Uri.parse ("https://example.com/r.pdf")).setDestinationUri (file));
		long failed = manager.enqueue (new DownloadManager.Request (Uri.parse ("https://example.com/f.pdf")));
		// These shadow statuses decide which broadcast passes the receiver's STATUS_SUCCESSFUL
		// check.
		shadowOf (shadowOf (manager).getRequest (done)).setStatus (DownloadManager.STATUS_SUCCESSFUL);
		shadowOf (shadowOf (manager).getRequest (failed)).setStatus (DownloadManager.STATUS_FAILED);
		activity.registerReceiver (new DownloadedFileReceiver (activity, manager, "application/pdf"),
			new IntentFilter (DownloadManager.ACTION_DOWNLOAD_COMPLETE), Activity.RECEIVER_EXPORTED);
		// The failed id is sent first, so an intent started for it would come out first below and
		// fail the checks.
		for (long id : new long[] { failed, done })
			activity.sendBroadcast (new Intent (DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra (DownloadManager.EXTRA_DOWNLOAD_ID, id));
		// Broadcasts are delivered on the main looper, so it must be idled before any activity
		// start is recorded.
		shadowOf (Looper.getMainLooper ()).idle ();

		Intent opened = shadowOf (activity).getNextStartedActivity ();
		assertEquals (Intent.ACTION_VIEW, opened.getAction ());
		assertEquals (file, opened.getData ());
		assertEquals ("application/pdf", opened.getType ());
		// Null here proves the failed download started nothing.
		assertNull (shadowOf (activity).getNextStartedActivity ());
	}
}
