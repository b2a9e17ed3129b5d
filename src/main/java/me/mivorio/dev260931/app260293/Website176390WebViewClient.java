package me.mivorio.dev260931.app260293;

/**
 * Passes the Website176390 screen as the activity from which WebsiteWebViewClient opens outside
 * links.
 */
class Website176390WebViewClient extends WebsiteWebViewClient 
{
	Website176390WebViewClient(Website176390 screen)
	{
		super(screen);
	}
}
