package me.mivorio.dev260931.app260293;

/**
 * Passes the Website135310 screen as the activity that WebsiteDownloadListener starts download
 * intents from.
 */
class Website135310DownloadListener extends WebsiteDownloadListener 
{
	Website135310DownloadListener(Website135310 screen)
	{
		super(screen);
	}
}
