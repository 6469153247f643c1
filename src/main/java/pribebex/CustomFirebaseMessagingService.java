/*
 * Bridges incoming Firebase messages to managed .NET code. The static block registers the native
 * method table once, at class load and before any instance exists. The constructor then creates
 * the managed object, and each received message is passed unchanged to it. The reference list
 * holds objects added by the runtime until it clears them.
 */
package pribebex;

public class CustomFirebaseMessagingService
	extends com.google.firebase.messaging.FirebaseMessagingService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the native method name, its JNI signature and the name of the managed
		// handler getter, and ends with a newline; the trailing empty string adds nothing.
		__md_methods = 
			"n_onMessageReceived:(Lcom/google/firebase/messaging/RemoteMessage;)V:GetOnMessageReceived_Lcom_google_firebase_messaging_RemoteMessage_Handler\n" +
			"";
		mono.android.Runtime.register ("NaSlaMobile.Droid.Services.CustomFirebaseMessagingService, NaSlaMobile.Droid", CustomFirebaseMessagingService.class, __md_methods);
	}


	public CustomFirebaseMessagingService ()
	{
		super ();
		if (getClass () == CustomFirebaseMessagingService.class)
			mono.android.TypeManager.Activate ("NaSlaMobile.Droid.Services.CustomFirebaseMessagingService, NaSlaMobile.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onMessageReceived (com.google.firebase.messaging.RemoteMessage message)
	{
		// No work happens on the Java side; the message object goes straight to the managed
		// implementation.
		n_onMessageReceived (message);
	}

	private native void n_onMessageReceived (com.google.firebase.messaging.RemoteMessage message);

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
		if (refList != null)
			refList.clear ();
	}
}
