// Stand-in for the Downjoy SDK's error, which is not rebuilt.
package com.downjoy;

public class DownjoyError {
	
	private final String mMessage;
	
	public DownjoyError(String message)
	{
		mMessage = message;
	}
	
	public String getMessage()
	{
		return mMessage;
	}
}
