/*
 * Set on a screen's WebView as its download listener, it turns every download into an ACTION_VIEW
 * intent started from the activity given at construction.
 */
package me.mivorio.dev260931.app260293;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download that a page starts to the app that handles its URL.
 */
class WebsiteDownloadListener implements DownloadListener 
{
	private final Activity activity;

	WebsiteDownloadListener(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, 
			long contentLength)
	{
		// Only the URL is used; the user agent, disposition, MIME type and length are ignored.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
