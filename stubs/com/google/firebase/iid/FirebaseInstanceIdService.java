// Stand-in for Firebase's FirebaseInstanceIdService (the API before release 18): started with the
// INSTANCE_ID_EVENT action, it hands on the token the intent carries and calls onTokenRefresh.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service
{
	@Override
	public int onStartCommand (Intent intent, int flags, int startId)
	{
		if (intent != null && "com.google.firebase.INSTANCE_ID_EVENT".equals (intent.getAction ())) {
			// Here the token comes from an intent extra; Firebase obtains it itself.
			FirebaseInstanceId.getInstance ().token = intent.getStringExtra ("token");
			onTokenRefresh ();
		}
		return START_NOT_STICKY;
	}

	public void onTokenRefresh ()
	{
	}

	@Override
	public IBinder onBind (Intent intent)
	{
		return null;
	}
}
