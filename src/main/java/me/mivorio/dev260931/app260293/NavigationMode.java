package me.mivorio.dev260931.app260293;

/**
 * How a screen navigates between its pages; the screens use NONE.
 */
public enum NavigationMode 
{
	NONE
}
