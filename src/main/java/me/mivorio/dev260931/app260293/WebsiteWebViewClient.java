/*
 * Decides for each link, by its URL scheme, whether the WebView loads it or an ACTION_VIEW intent
 * started from the given activity takes it.
 */
package me.mivorio.dev260931.app260293;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and file pages in the WebView; a link with any other scheme opens in the app that
 * handles it.
 */
class WebsiteWebViewClient extends WebViewClient 
{
	private final Activity activity;

	WebsiteWebViewClient(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		String scheme = Uri.parse(url).getScheme();
		if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
			return false;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		// True tells the WebView the link was handled, so it does not load it itself.
		return true;
	}
}
