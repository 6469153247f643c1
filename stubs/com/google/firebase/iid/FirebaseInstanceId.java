// Stand-in for Firebase's FirebaseInstanceId: holds the token FirebaseInstanceIdService last handed on.
package com.google.firebase.iid;

public class FirebaseInstanceId
{
	private static final FirebaseInstanceId instance = new FirebaseInstanceId ();
	volatile String token;

	public static FirebaseInstanceId getInstance ()
	{
		return instance;
	}

	/**
	 * Unlike Firebase, which obtains the token itself, returns only what the stub service stored.
	 */
	public String getToken ()
	{
		return token;
	}
}
