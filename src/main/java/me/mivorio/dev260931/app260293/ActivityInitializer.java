/*
 * A single static call binds the activity's hardware volume keys to STREAM_MUSIC for as long as
 * that activity is in front.
 */
package me.mivorio.dev260931.app260293;

import android.app.Activity;
import android.media.AudioManager;

/**
 * Set-up that every screen shares, run at the end of its onCreate.
 */
public class ActivityInitializer 
{
	public static void initialize(Activity activity)
	{
		// The volume keys set the volume of the page's media.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
}
