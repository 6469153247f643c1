/*
 * Bridges the Firebase token-refresh callback to managed .NET code. Loading the class registers
 * its native method with the Mono runtime, construction creates the matching managed object, and
 * each token refresh is passed straight to that object.
 */
package pribebex;

public class CustomFirebaseInstanceIdService
	extends com.google.firebase.iid.FirebaseInstanceIdService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onTokenRefresh:()V:GetOnTokenRefreshHandler\n" +
			"";
		mono.android.Runtime.register ("NaSlaMobile.Droid.Services.CustomFirebaseInstanceIdService, NaSlaMobile.Droid", CustomFirebaseInstanceIdService.class, __md_methods);
	}


	public CustomFirebaseInstanceIdService ()
	{
		super ();
		// Only an instance of exactly this class creates its managed object here; a subclass
		// instance skips this step, so this constructor never creates a second managed object for
		// it.
		if (getClass () == CustomFirebaseInstanceIdService.class)
			mono.android.TypeManager.Activate ("NaSlaMobile.Droid.Services.CustomFirebaseInstanceIdService, NaSlaMobile.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onTokenRefresh ()
	{
		n_onTokenRefresh ();
	}

	private native void n_onTokenRefresh ();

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
