/*
 * Robolectric tests that open screens through WebsiteScreensTest.open and check what
 * ActionBarHelper and LifecycleTracker provide: the theme and home icon, the About item and its
 * dialog, and the log of life-cycle steps.
 */
package me.mivorio.dev260931.app260293;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The action bar items and life-cycle steps that every screen shares.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonActionBarTest
{
	@Test
	public void actionBarShowsTheGridIconNotAsUpWithTheManifestsTheme() throws Exception
	{
		Website135310 screen = (Website135310) WebsiteScreensTest.open("Website135310", null).get();
		assertEquals(R.style.Theme_Sherlock_Light, screen.themeId);
		ImageView home = (ImageView) screen.findViewById(android.R.id.home);
		// The home view's drawable must come from button_grid, and the DISPLAY_HOME_AS_UP bit must
		// be clear, so the mask gives 0.
		assertEquals(R.drawable.button_grid, shadowOf(home.getDrawable()).getCreatedFromResId());
		assertEquals(0, screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
	}

	@Test
	public void aboutShowsTheAboutDialogAndOtherItemsAreLeftToTheDefault() throws Exception
	{
		Activity activity = WebsiteScreensTest.open("Website176390", null).get();
		// Runs pending main-looper tasks so the action bar items exist before R.id.about is looked
		// up.
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.about).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// "Websites" is the application label and "Version 1.0" is about_version formatted with
		// the package's version name.
		assertEquals("Websites", shadowOf(dialog).getTitle().toString());
		assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());
		// OK has no listener, so clicking it only dismisses the dialog; idling lets the dismissal
		// finish before the check.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		// Home is expected to be left unhandled: false comes back, and the latest dialog is still
		// the About one, so no new dialog opened.
		assertFalse(shadowOf(activity).clickMenuItem(android.R.id.home));
		assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void eachStepOfAScreensLifeIsLogged() throws Exception
	{
		ActivityController<Activity> controller = WebsiteScreensTest.open("Website176391", null);
		WebsiteScreensTest.pressBack(controller.get());
		controller.pause().stop().destroy();
		List<String> steps = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LifecycleTracker.TAG)) {
			steps.add(item.msg);
		}
		// create carries no class name because trackCreate passes null; back falls between resume
		// and pause because pressBack runs before the controller pauses.
		assertEquals(List.of("create", "start Website176391", "resume Website176391", "back Website176391",
				"pause Website176391", "stop Website176391", "destroy Website176391"), steps);
	}
}
