/*
 * Starts both Firebase services under Robolectric with the event intents the stub base classes
 * react to, then checks the stored token and posted notifications.
 */
package pribebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class FirebaseServicesTest
{
	private final Context context = RuntimeEnvironment.getApplication ();

	@Test
	public void tokenRefreshReachesPreferences ()
	{
		Intent event = new Intent ("com.google.firebase.INSTANCE_ID_EVENT").putExtra ("token", "t-123");
		// startCommand makes the stub base copy the token extra into FirebaseInstanceId and call
		// onTokenRefresh.
		Robolectric.buildService (CustomFirebaseInstanceIdService.class, event).create ().startCommand (0, 1);
		assertEquals ("t-123", PreferenceManager.getDefaultSharedPreferences (context).getString ("FirebaseToken", null));
	}

	@Test
	public void pushedMessageBecomesNotification ()
	{
		NotificationManager manager = context.getSystemService (NotificationManager.class);
		Intent event = new Intent ("com.google.firebase.MESSAGING_EVENT");
		// With no extras the stub gets an empty bundle, so getNotification is null and nothing may
		// be posted.
		Robolectric.buildService (CustomFirebaseMessagingService.class, event).create ().startCommand (0, 1);
		assertTrue (shadowOf (manager).getAllNotifications ().isEmpty ());
		// The same intent is reused, now carrying title and body, so the second service receives a
		// notification part.
		event.putExtra ("title", "Report").putExtra ("body", "Ready");
		Robolectric.buildService (CustomFirebaseMessagingService.class, event).create ().startCommand (0, 1);
		// Index 0 is this message, since the first start posted none.
		Notification shown = shadowOf (manager).getAllNotifications ().get (0);
		assertEquals ("Report", shown.extras.getString (Notification.EXTRA_TITLE));
		assertEquals ("Ready", shown.extras.getString (Notification.EXTRA_TEXT));
	}
}
