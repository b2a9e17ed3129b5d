/*
 * Mirrors WebView loading progress onto the refresh item of its Website176390 screen, treating
 * anything below 100 as a load in progress.
 */
package me.mivorio.dev260931.app260293;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's loading progress in the refresh item of Website176390.
 */
class Website176390ChromeClient extends WebChromeClient 
{
	private final Website176390 screen;

	Website176390ChromeClient(Website176390 screen)
	{
		this.screen = screen;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		// The flag lets a menu created mid-load show the progress too.
		screen.showProgressOnCreate = newProgress < 100;
		// Example: 99 still shows progress; only 100 or more hides it and clears the flag.
		if (screen.showProgressOnCreate) {
			screen.showProgress();
		} else {
			screen.hideProgress();
		}
	}
}
