/*
 * Looks up the download id from a completion broadcast in DownloadManager and, only when its
 * status is STATUS_SUCCESSFUL, starts an ACTION_VIEW intent for its local URI with the MIME type
 * given at construction, granting read permission. The peer comes first in both constructors; the
 * one-argument form leaves every field null, so OnReceive then returns at once.
 */
package NaSlaMobile.Droid.Helpers;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

/** Opens a finished download in a viewer for its MIME type. */
public class DownloadedFileReceiver
{
	private final Activity activity;
	private final DownloadManager manager;
	private final String mimeType;

	public DownloadedFileReceiver (renbelix.DownloadedFileReceiver receiver)
	{
		this (receiver, null, null, null);
	}

	public DownloadedFileReceiver (renbelix.DownloadedFileReceiver receiver, Activity activity, DownloadManager manager, String mimeType)
	{
		this.activity = activity;
		this.manager = manager;
		this.mimeType = mimeType;
	}

	public void OnReceive (Context context, Intent intent)
	{
		if (manager == null)
			return;
		// A missing id yields -1, which names no download, so moveToFirst fails and nothing opens.
		long id = intent.getLongExtra (DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		try (Cursor cursor = manager.query (new DownloadManager.Query ().setFilterById (id))) {
			if (!cursor.moveToFirst ()
					|| cursor.getInt (cursor.getColumnIndexOrThrow (DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL)
				return;
			Uri file = Uri.parse (cursor.getString (cursor.getColumnIndexOrThrow (DownloadManager.COLUMN_LOCAL_URI)));
			activity.startActivity (new Intent (Intent.ACTION_VIEW).setDataAndType (file, mimeType)
				.addFlags (Intent.FLAG_GRANT_READ_URI_PERMISSION));
		}
	}
}
