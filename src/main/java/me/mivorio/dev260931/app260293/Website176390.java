/*
 * Displays a single page in a WebView within an action-bar activity. onCreate loads the asset
 * named by an intent extra when one is given, otherwise restores saved WebView history, otherwise
 * loads a URL stored as a string resource. It also applies the theme, creates the
 * CookieSyncManager instance later used by onPause and onResume, and sets the WebView options. The
 * back key pages back through history while there is any, and the refresh item reloads. Progress
 * shows on that item only once onCreateOptionsMenu has run.
 */
package me.mivorio.dev260931.app260293;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website176390 extends SherlockActivity 
{
	private static ResourceHelper resourceHelper = new ResourceHelper();

	WebView webView;     

	/**
	 * Starts at -1 so onCreate knows to look the theme up; onStart applies the chosen value each
	 * time the activity starts.
	 */
	int themeId = -1;
	
	private int restoreIndex = -1;
	
	boolean pendingFlag = false;
	
	/**
	 * Checked in onCreateOptionsMenu so progress requested before the refresh item existed still
	 * gets shown.
	 */
	boolean showProgressOnCreate = false;
	
	boolean geolocationEnabled = false;
	
	/**
	 * Feeds all four zoom and viewport settings in onCreate, so turning it off disables each of
	 * them.
	 */
	private boolean zoomEnabled = true;
	
	private MenuItem refreshItem;
	 
	// Invokes a no-argument WebView method by name; failures are ignored.
	private void callWebViewMethod(String methodName)
	{
		if (webView != null)
		{
			try 
			{
				// A method name absent from the public WebView methods throws
				// NoSuchMethodException, which is ignored, leaving the call without effect.
				WebView.class.getMethod(methodName).invoke(webView);
			} 
			catch (NoSuchMethodException e) 
			{
			} 
			catch (IllegalAccessException e) 
			{
			} 
			catch (InvocationTargetException e) 
			{
			}
		}
	}
	
	/**
	 * While refreshItem is still null, before the menu is built, the call has no effect.
	 */
	protected final void showProgress()
	{
		if (refreshItem != null)
		{
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}	
	
	protected final void hideProgress()
	{
		if (refreshItem != null)
		{
			refreshItem.setActionView(null);
		}
	}
	
	
	@Override
	public void onBackPressed()
	{
		LifecycleTracker.trackBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website176390);
		if (themeId == -1) {
			themeId = ActionBarHelper.getThemeId(this);
		}
		
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setHomeIcon(actionBar, false, 
					resourceHelper.lookup(this, "button_grid"));
			ActionBarHelper.applyTheme(this, actionBar, themeId);
		}
	
		// Must run before CookieSyncManager.getInstance, which onPause and onResume call.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website176390ChromeClient(this));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new Website176390WebViewClient(this)); 
		
		webView.getSettings().setJavaScriptEnabled(true);
		
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		
		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");

		webView.getSettings().setDomStorageEnabled(true);
		
		// Plugin state is set only on API 8 (FROYO) or newer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);

		webView.getSettings().setSupportZoom(zoomEnabled);

		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new Website176390DownloadListener(this));

		String pageName = "";
		Intent intent = getIntent();
		if (intent != null) {
			pageName = intent.getStringExtra("me.mivorio.dev260931.app260293.NAVIGATION_PAGE");
		}
		// A non-empty page extra is used even if saved state exists, so recreation reloads the
		// asset and drops the restored history.
		if (pageName != null && !pageName.equals(""))
		{
			String url = "file:///android_asset/Website176390" + pageName;
			webView.loadUrl(url);
		}
		else
		{
			if (savedInstanceState != null)
			{
				webView.restoreState(savedInstanceState);
			}
			else
			{
				webView.loadUrl(this.getString(R.string.Website176390_webview_content));
			}
		}
		
		LifecycleTracker.trackCreate();
		
		ActivityInitializer.initialize(this);
	}

	@Override
	protected Dialog onCreateDialog(int dialogId)
	{
		Dialog d;

		switch (dialogId)
		{
			case 0:
				d = DialogFactory.createDialog(this);
				break;
			default:
				d = super.onCreateDialog(dialogId);
		}
		return d;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateCommonItems(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		
		if (showProgressOnCreate) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() 
	{
		LifecycleTracker.trackDestroy(this);
		super.onDestroy();			
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
	     boolean handled = true;
	     // Back with history goes back and counts as handled; without history, default handling
	     // takes over.
	     if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) 
	     {
	    	 webView.goBack();
	     }
	     else 
	     {
	    	 handled = super.onKeyDown(keyCode, event);
	     }
	     return handled;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled = true;
		switch (item.getItemId()) 
		{
			case R.id.refresh:
			{
				if (webView != null) {
					webView.reload();
				}
				break;
			}
			
			default:
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					handled = super.onOptionsItemSelected(item);
				}
		}
		return handled;
	}	
	
	@Override
	protected void onPause()
	{
		LifecycleTracker.trackPause(this);
		super.onPause();
		
		// Reflection pauses the WebView before cookie syncing, started in onResume, is stopped.
		callWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int dialogId, Dialog dialog)
	{
		super.onPrepareDialog(dialogId, dialog);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		callWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
		LifecycleTracker.trackResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// onCreate hands this saved history to restoreState only when there is no page extra.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleTracker.trackStart(this);
		ActionBarHelper.applyActionBarTheme(getSupportActionBar(), themeId);		
	}
	
	@Override
	protected void onStop() {
		super.onStop();

		LifecycleTracker.trackStop(this);
	}
	
}
