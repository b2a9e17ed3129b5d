/*
 * Turns WebView progress callbacks into the state of the refresh item on its Website135310 screen,
 * counting any value under 100 as still loading.
 */
package me.mivorio.dev260931.app260293;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's loading progress in the refresh item of Website135310.
 */
class Website135310ChromeClient extends WebChromeClient 
{
	private final Website135310 screen;

	Website135310ChromeClient(Website135310 screen)
	{
		this.screen = screen;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		// The flag lets a menu created mid-load show the progress too.
		screen.showProgressOnCreate = newProgress < 100;
		// Example: 40 sets the flag and shows progress; 100 clears it and hides progress.
		if (screen.showProgressOnCreate) {
			screen.showProgress();
		} else {
			screen.hideProgress();
		}
	}
}
