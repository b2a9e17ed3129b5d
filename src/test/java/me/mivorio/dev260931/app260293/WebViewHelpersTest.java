/*
 * Each test reaches a screen's helpers through the Robolectric WebView shadow and calls them
 * directly: the chrome client with chosen progress values, the WebView client with sample links
 * and the download listener with a sample file. Results are read from the action bar layout or
 * from the next intent the activity started.
 */
package me.mivorio.dev260931.app260293;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The progress, link and download helpers that each screen's onCreate sets on its WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewHelpersTest
{
	/**
	 * The refresh item is taken to be the first child of the About item's parent, and it counts as
	 * showing progress when that child is a ProgressBar. Idling first lets posted menu updates
	 * apply.
	 */
	static boolean refreshShowsProgress(Activity activity)
	{
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup actionItems = (ViewGroup) activity.findViewById(R.id.about).getParent();
		return actionItems.getChildAt(0) instanceof ProgressBar;
	}

	@Test
	public void refreshItemShowsProgressWhileAPageLoads() throws Exception
	{
		ActivityController<Website135311> controller = Robolectric.buildActivity(Website135311.class,
				WebsiteScreensTest.launcherIntent("Website135311")).create();
		WebView webView = WebsiteScreensTest.webView(controller.get());
		WebChromeClient chromeClient = shadowOf(webView).getWebChromeClient();
		// Progress arrives after create but before the menu exists, so only the
		// showProgressOnCreate flag can carry it into the menu built by the later life-cycle
		// steps.
		chromeClient.onProgressChanged(webView, 10);
		controller.start().postCreate(null).resume().visible();
		assertTrue(refreshShowsProgress(controller.get()));
		// 100 ends the load and brings back the plain item; 40 afterwards shows that a new load
		// shows progress again.
		chromeClient.onProgressChanged(webView, 100);
		assertFalse(refreshShowsProgress(controller.get()));
		chromeClient.onProgressChanged(webView, 40);
		assertTrue(refreshShowsProgress(controller.get()));
	}

	@Test
	public void webLinksStayAndOtherSchemesGoOutAsActionView() throws Exception
	{
		Activity activity = WebsiteScreensTest.open("Website176390", null).get();
		WebView webView = WebsiteScreensTest.webView(activity);
		assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/a"));
		// Null here proves the https link started no intent.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:someone@example.com"));
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sent.getAction());
		assertEquals("mailto:someone@example.com", sent.getDataString());
	}

	@Test
	public void downloadGoesOutAsActionView() throws Exception
	{
		Activity activity = WebsiteScreensTest.open("Website176391", null).get();
		shadowOf(WebsiteScreensTest.webView(activity)).getDownloadListener()
				.onDownloadStart("https://example.com/file.zip", "agent", "attachment", "application/zip", 42);
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sent.getAction());
		assertEquals("https://example.com/file.zip", sent.getDataString());
	}
}
