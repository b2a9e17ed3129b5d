package me.mivorio.dev260931.app260293;

/**
 * Passes the Website176391 screen as the activity that WebsiteDownloadListener starts download
 * intents from.
 */
class Website176391DownloadListener extends WebsiteDownloadListener 
{
	Website176391DownloadListener(Website176391 screen)
	{
		super(screen);
	}
}
