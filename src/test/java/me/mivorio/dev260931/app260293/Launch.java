/*
 * A single test opens one screen chosen by system properties and lets the main looper settle. It
 * then prints the title, the last URL the WebView loaded and the text of each action bar item.
 */
package me.mivorio.dev260931.app260293;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): opens the screen named by -Dscreen, with -Dpage as its NAVIGATION_PAGE
 * if given, from its launcher entry, and prints what it shows. Run only when named (-Dtest=Launch).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void open() throws Exception
	{
		// A missing -Dpage gives null, so no page extra is added; an unknown -Dscreen ends in the
		// AssertionError from launcherIntent.
		Activity activity = WebsiteScreensTest.open(System.getProperty("screen"), System.getProperty("page")).get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("title: " + activity.getTitle());
		System.out.println("page: " + shadowOf(WebsiteScreensTest.webView(activity)).getLastLoadedUrl());
		// The refresh item's parent holds every action item, and each one is read as a TextView.
		ViewGroup items = (ViewGroup) activity.findViewById(R.id.refresh).getParent();
		for (int i = 0; i < items.getChildCount(); i++) {
			System.out.println("action bar item: " + ((TextView) items.getChildAt(i)).getText());
		}
	}
}
