/*
 * Keeps the last platform login result. Success stores the user and info strings, and failure
 * clears both back to null.
 */
package com.a5game.conch;

public class PlatformFunc {
	
	public static String mLoginUser = null;
	public static String mLoginInfo = null;
	
	public static void onPlatformLoginSuccess(String user, String info)
	{
		mLoginUser = user;
		mLoginInfo = info;
	}
	
	public static void onPlatformLoginFailed()
	{
		mLoginUser = null;
		mLoginInfo = null;
	}
}
