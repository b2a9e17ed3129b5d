package me.mivorio.dev260931.app260293;

/**
 * Passes the Website176390 screen as the activity that WebsiteDownloadListener starts download
 * intents from.
 */
class Website176390DownloadListener extends WebsiteDownloadListener 
{
	Website176390DownloadListener(Website176390 screen)
	{
		super(screen);
	}
}
