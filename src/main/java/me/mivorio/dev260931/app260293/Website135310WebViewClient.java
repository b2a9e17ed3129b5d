package me.mivorio.dev260931.app260293;

/**
 * Passes the Website135310 screen as the activity from which WebsiteWebViewClient opens outside
 * links.
 */
class Website135310WebViewClient extends WebsiteWebViewClient 
{
	Website135310WebViewClient(Website135310 screen)
	{
		super(screen);
	}
}
