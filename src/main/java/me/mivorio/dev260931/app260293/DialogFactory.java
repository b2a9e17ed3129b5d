/*
 * Reads the app label and version name through the PackageManager and hands them to an
 * AlertDialog.Builder; the caller decides when the dialog is shown.
 */
package me.mivorio.dev260931.app260293;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds the About dialog: the app's name, its version and an OK button that closes it.
 */
public class DialogFactory 
{
	public static Dialog createDialog(Activity activity)
	{
		String versionName = "";
		try 
		{
			// A failed package lookup is ignored, and the message is still formatted with the
			// initial versionName.
			versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} 
		catch (PackageManager.NameNotFoundException e) 
		{
		}
		return new AlertDialog.Builder(activity)
				.setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
				.setMessage(activity.getString(R.string.about_version, versionName))
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
