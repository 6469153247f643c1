/*
 * Feeds JSInterface one string that is not a data URL and one PDF data URL, then checks that
 * Downloads holds exactly one file with the decoded bytes and a download-<digits>.pdf name.
 */
package renbelix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class JSInterfaceTest
{
	@Test
	public void dataUrlIsSavedToDownloadsAndBadStringIsNot () throws Exception
	{
		new JSInterface ().GetBase64FromBlobData ("not a data URL");
		new JSInterface ().GetBase64FromBlobData ("data:application/pdf;base64,JVBERi0=");
		File[] files = Environment.getExternalStoragePublicDirectory (Environment.DIRECTORY_DOWNLOADS).listFiles ();
		// One file means the bad string wrote nothing; this relies on Downloads starting empty.
		assertEquals (1, files.length);
		assertArrayEquals ("%PDF-".getBytes (), Files.readAllBytes (files[0].toPath ()));
		assertTrue (files[0].getName ().matches ("download-\\d+\\.pdf"));
	}
}
