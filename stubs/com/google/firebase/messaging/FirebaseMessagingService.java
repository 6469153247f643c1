// Stand-in for Firebase's FirebaseMessagingService: started with the MESSAGING_EVENT action, it calls
// onMessageReceived with a RemoteMessage of the intent's extras.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service
{
	@Override
	public int onStartCommand (Intent intent, int flags, int startId)
	{
		if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals (intent.getAction ()))
			onMessageReceived (new RemoteMessage (intent.getExtras () != null ? intent.getExtras () : new Bundle ()));
		return START_NOT_STICKY;
	}

	public void onMessageReceived (RemoteMessage message)
	{
	}

	@Override
	public IBinder onBind (Intent intent)
	{
		return null;
	}
}
