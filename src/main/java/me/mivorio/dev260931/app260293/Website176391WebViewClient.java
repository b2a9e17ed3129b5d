package me.mivorio.dev260931.app260293;

/**
 * Passes the Website176391 screen as the activity from which WebsiteWebViewClient opens outside
 * links.
 */
class Website176391WebViewClient extends WebsiteWebViewClient 
{
	Website176391WebViewClient(Website176391 screen)
	{
		super(screen);
	}
}
