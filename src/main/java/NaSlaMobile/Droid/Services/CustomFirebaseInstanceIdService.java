/*
 * On a token refresh, stores FirebaseInstanceId's current token under FirebaseToken in the default
 * shared preferences of the service context.
 */
package NaSlaMobile.Droid.Services;

import android.preference.PreferenceManager;
import com.google.firebase.iid.FirebaseInstanceId;

/** Keeps the refreshed Firebase token in the app's default preferences, for the app to send on. */
public class CustomFirebaseInstanceIdService
{
	private final pribebex.CustomFirebaseInstanceIdService service;

	public CustomFirebaseInstanceIdService (pribebex.CustomFirebaseInstanceIdService service)
	{
		this.service = service;
	}

	public void OnTokenRefresh ()
	{
		// apply updates the in-memory preferences at once and writes to disk later.
		PreferenceManager.getDefaultSharedPreferences (service).edit ()
			.putString ("FirebaseToken", FirebaseInstanceId.getInstance ().getToken ()).apply ();
	}
}
