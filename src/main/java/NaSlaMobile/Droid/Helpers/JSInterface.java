/*
 * Matches the string against a base64 data URL pattern, decodes the payload and writes it to a new
 * file named download-<millis>, with the extension MimeTypeMap gives for the MIME type, or none if
 * it gives null; any non-matching string is ignored.
 */
package NaSlaMobile.Droid.Helpers;

import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Saves a blob that page script read as a data URL into the public Downloads directory. */
public class JSInterface
{
	/**
	 * Group 1 is the MIME type, possibly empty; group 2 is the payload, which may include
	 * whitespace.
	 */
	private static final Pattern DATA_URL = Pattern.compile ("data:([^;,]*);base64,([A-Za-z0-9+/=\\s]*)");

	public JSInterface (renbelix.JSInterface peer)
	{
	}

	public void GetBase64FromBlobData (String data) throws IOException
	{
		Matcher m = DATA_URL.matcher (data);
		if (!m.matches ())
			return;
		byte[] bytes = Base64.decode (m.group (2), Base64.DEFAULT);
		String extension = MimeTypeMap.getSingleton ().getExtensionFromMimeType (m.group (1));
		File downloads = Environment.getExternalStoragePublicDirectory (Environment.DIRECTORY_DOWNLOADS);
		downloads.mkdirs ();
		File file = new File (downloads, "download-" + System.currentTimeMillis () + (extension == null ? "" : "." + extension));
		try (FileOutputStream out = new FileOutputStream (file)) {
			out.write (bytes);
		}
	}
}
