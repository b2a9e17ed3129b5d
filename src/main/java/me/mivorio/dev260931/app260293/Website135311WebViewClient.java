package me.mivorio.dev260931.app260293;

/**
 * Passes the Website135311 screen as the activity from which WebsiteWebViewClient opens outside
 * links.
 */
class Website135311WebViewClient extends WebsiteWebViewClient 
{
	Website135311WebViewClient(Website135311 screen)
	{
		super(screen);
	}
}
