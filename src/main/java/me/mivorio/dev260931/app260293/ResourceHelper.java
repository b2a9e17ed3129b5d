/*
 * Resolves a drawable name at run time through Resources.getIdentifier, searching only the
 * drawable type in the context's own package.
 */
package me.mivorio.dev260931.app260293;

import android.content.Context;

/**
 * Looks up the app's drawables by name.
 */
public class ResourceHelper 
{
	/**
	 * Returns the id of the app's drawable with that name, or 0 when there is none.
	 */
	public int lookup(Context context, String name)
	{
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
