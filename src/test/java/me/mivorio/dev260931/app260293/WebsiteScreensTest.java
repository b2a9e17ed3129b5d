/*
 * The shared launch helpers and the screen tests. launcherIntent finds a screen's MAIN/LAUNCHER
 * entry through the package manager, open adds the optional page extra and runs the activity
 * through setup, and webView and pressBack reach into the opened screen. The other test classes
 * call these helpers, so changing how they behave affects those tests too.
 */
package me.mivorio.dev260931.app260293;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The four screens as the manifest's launcher entries open them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebsiteScreensTest
{
	/**
	 * Extra whose value the screen appends to its asset folder's URL to pick the start page.
	 */
	static final String NAVIGATION_PAGE = "me.mivorio.dev260931.app260293.NAVIGATION_PAGE";

	/** The launcher's intent for a screen, as the manifest declares it. */
	static Intent launcherIntent(String screen)
	{
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0)) {
			// Matching on "." plus the name skips an entry whose class name only ends with the
			// same letters; the copy leaves the query intent unchanged.
			if (info.activityInfo.name.endsWith("." + screen)) {
				return new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
			}
		}
		throw new AssertionError("no launcher entry for " + screen);
	}

	@SuppressWarnings("unchecked")
	static ActivityController<Activity> open(String screen, String page) throws ClassNotFoundException
	{
		Intent intent = launcherIntent(screen);
		// Only null skips the extra; an empty page is still put on the intent.
		if (page != null) {
			intent.putExtra(NAVIGATION_PAGE, page);
		}
		// setup() runs create, start, postCreate, resume and visible, so the screen comes back
		// fully shown.
		return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
	}

	static WebView webView(Activity activity)
	{
		return (WebView) activity.findViewById(R.id.webView1);
	}

	@Test
	public void eachLauncherEntryOpensItsScreenOnItsDefaultPage() throws Exception
	{
		for (String screen : new String[] { "Website135310", "Website135311", "Website176390", "Website176391" }) {
			Activity activity = open(screen, null).get();
			assertEquals(screen, activity.getTitle().toString());
			assertEquals("file:///android_asset/" + screen + "/index.html", shadowOf(webView(activity)).getLastLoadedUrl());
		}
	}

	@Test
	public void navigationPageLoadsFromTheScreensAssetFolderAndAnEmptyOneLoadsTheDefault() throws Exception
	{
		// The page is appended as given, leading slash included, after the screen's asset folder;
		// the empty page gives the same index.html as no page.
		assertEquals("file:///android_asset/Website176390/help/other.html",
				shadowOf(webView(open("Website176390", "/help/other.html").get())).getLastLoadedUrl());
		assertEquals("file:///android_asset/Website135311/index.html",
				shadowOf(webView(open("Website135311", "").get())).getLastLoadedUrl());
	}

	@Test
	public void recreatedScreenGetsItsHistoryBack() throws Exception
	{
		ActivityController<Activity> controller = open("Website135311", null);
		shadowOf(webView(controller.get())).pushEntryToHistory("file:///android_asset/Website135311/index.html");
		shadowOf(webView(controller.get())).pushEntryToHistory("https://example.com/");
		// recreate saves and restores instance state, so the expected URL and back history show
		// the screen carried its WebView state across.
		controller.recreate();
		WebView restored = webView(controller.get());
		assertEquals("https://example.com/", restored.getUrl());
		assertTrue(restored.canGoBack());
	}

	@Test
	public void backGoesBackThroughHistoryThenFinishes() throws Exception
	{
		Activity activity = open("Website176391", null).get();
		shadowOf(webView(activity)).pushEntryToHistory("file:///android_asset/Website176391/index.html");
		shadowOf(webView(activity)).pushEntryToHistory("https://example.com/");
		// With two entries, the first back steps to the asset page without finishing; the second
		// finds no history left and finishes.
		pressBack(activity);
		assertEquals("file:///android_asset/Website176391/index.html", webView(activity).getUrl());
		assertFalse(activity.isFinishing());
		pressBack(activity);
		assertTrue(activity.isFinishing());
	}

	static void pressBack(Activity activity)
	{
		// Both halves are sent as a real key press would send them; the default back handling
		// tracks the down event and acts on the up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void refreshItemReloadsThePage() throws Exception
	{
		Activity activity = open("Website135310", null).get();
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.refresh).performClick();
		// Exactly one reload is expected from one click.
		assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
	}
}
