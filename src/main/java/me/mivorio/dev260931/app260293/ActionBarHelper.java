/*
 * Static helpers that each screen calls for its action bar. The manifest's theme is read and set
 * on the activity, and that theme's action bar background is copied onto the bar. The home icon
 * and up arrow are set, and the shared menu items are added and answered. An id of 0 always means
 * there is nothing to apply, and no state is kept between calls.
 */
package me.mivorio.dev260931.app260293;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar's theme, home icon and the items that every screen shares.
 */
public class ActionBarHelper 
{
	/**
	 * The theme that the manifest gives the app.
	 */
	public static int getThemeId(Context context)
	{
		// ApplicationInfo.theme is 0 when the manifest sets no application theme, so callers get
		// the 0 that the other helpers skip.
		return context.getApplicationInfo().theme;
	}

	public static void setHomeIcon(ActionBar actionBar, boolean showHomeAsUp, int iconId)
	{
		// A 0 id, as ResourceHelper.lookup gives for an unknown name, keeps the current icon,
		// while the up flag below is still applied.
		if (iconId != 0) {
			actionBar.setIcon(iconId);
		}
		actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	/**
	 * Gives the screen the theme; its action bar takes the theme's look in applyActionBarTheme,
	 * which every screen calls on start.
	 */
	public static void applyTheme(Activity activity, ActionBar actionBar, int themeId)
	{
		if (themeId != 0) {
			activity.setTheme(themeId);
		}
	}

	/**
	 * Gives the action bar the background of the theme's action bar style.
	 */
	public static void applyActionBarTheme(ActionBar actionBar, int themeId)
	{
		if (actionBar == null || themeId == 0) {
			return;
		}
		Context context = new ContextThemeWrapper(actionBar.getThemedContext(), themeId);
		// Resolves android:background from the style that the theme gives actionBarStyle; index 0
		// below matches the single requested attribute.
		TypedArray style = context.obtainStyledAttributes(null, new int[] { android.R.attr.background }, 
				android.R.attr.actionBarStyle, 0);
		Drawable background = style.getDrawable(0);
		style.recycle();
		if (background != null) {
			actionBar.setBackgroundDrawable(background);
		}
	}

	/**
	 * Adds the common items after the screen's own.
	 */
	public static void inflateCommonItems(MenuInflater inflater, Menu menu)
	{
		inflater.inflate(R.menu.common_items, menu);
	}

	/**
	 * Handles a common item; returns false for any other item.
	 */
	@SuppressWarnings("deprecation")
	public static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		if (item.getItemId() == R.id.about) {
			// Dialog id 0 goes to the activity's own dialog creation; returning true stops the
			// default item handling.
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
