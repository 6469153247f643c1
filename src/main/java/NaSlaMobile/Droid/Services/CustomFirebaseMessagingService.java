/*
 * Turns a pushed message's notification part into a system notification on the messages channel,
 * ignoring messages without one.
 */
package NaSlaMobile.Droid.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import com.google.firebase.messaging.RemoteMessage;

/** Shows the notification part of a pushed message. */
public class CustomFirebaseMessagingService
{
	private static final String CHANNEL = "messages";
	private final pribebex.CustomFirebaseMessagingService service;

	public CustomFirebaseMessagingService (pribebex.CustomFirebaseMessagingService service)
	{
		this.service = service;
	}

	public void OnMessageReceived (RemoteMessage message)
	{
		RemoteMessage.Notification notification = message.getNotification ();
		if (notification == null)
			return;
		NotificationManager manager = service.getSystemService (NotificationManager.class);
		// Re-creating an existing channel only updates its name, so this repeats per message
		// without duplicates.
		manager.createNotificationChannel (new NotificationChannel (CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
		// The id is the current time in milliseconds cut to its low 32 bits, so messages in
		// different milliseconds get separate notifications instead of replacing one another.
		manager.notify ((int) System.currentTimeMillis (), new Notification.Builder (service, CHANNEL)
			.setSmallIcon (android.R.drawable.ic_dialog_info)
			.setContentTitle (notification.getTitle ())
			.setContentText (notification.getBody ())
			.build ());
	}
}
