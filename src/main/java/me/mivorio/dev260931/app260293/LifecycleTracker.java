/*
 * Each public method writes one info line under TAG, naming the step and, when an activity is
 * given, its simple class name. The lines can be read back by TAG, as the tests do, to check the
 * order of steps.
 */
package me.mivorio.dev260931.app260293;

import android.app.Activity;
import android.util.Log;

/**
 * Records each step of a screen's life in the log.
 */
public class LifecycleTracker 
{
	static final String TAG = "LifecycleTracker";

	private static void track(String step, Activity activity)
	{
		// Example: trackStart on a Website176391 logs "start Website176391"; trackCreate passes
		// null and logs just "create".
		Log.i(TAG, activity == null ? step : step + " " + activity.getClass().getSimpleName());
	}

	public static void trackCreate()
	{
		track("create", null);
	}

	public static void trackStart(Activity activity)
	{
		track("start", activity);
	}

	public static void trackResume(Activity activity)
	{
		track("resume", activity);
	}

	public static void trackPause(Activity activity)
	{
		track("pause", activity);
	}

	public static void trackStop(Activity activity)
	{
		track("stop", activity);
	}

	public static void trackDestroy(Activity activity)
	{
		track("destroy", activity);
	}

	public static void trackBackPressed(Activity activity)
	{
		track("back", activity);
	}
}
