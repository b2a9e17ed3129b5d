package me.mivorio.dev260931.app260293;

/**
 * Passes the Website135311 screen as the activity that WebsiteDownloadListener starts download
 * intents from.
 */
class Website135311DownloadListener extends WebsiteDownloadListener 
{
	Website135311DownloadListener(Website135311 screen)
	{
		super(screen);
	}
}
