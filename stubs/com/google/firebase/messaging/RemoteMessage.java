// Stand-in for Firebase's RemoteMessage: a pushed message made from a Bundle, whose notification part
// is the bundle's title and body.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage
{
	private final Bundle data;

	public RemoteMessage (Bundle data)
	{
		this.data = data;
	}

	/** Null where the bundle has neither a title nor a body. */
	public Notification getNotification ()
	{
		return data.containsKey ("title") || data.containsKey ("body") ? new Notification (data.getString ("title"), data.getString ("body")) : null;
	}

	public static class Notification
	{
		private final String title, body;

		Notification (String title, String body)
		{
			this.title = title;
			this.body = body;
		}

		public String getTitle ()
		{
			return title;
		}

		public String getBody ()
		{
			return body;
		}
	}
}
