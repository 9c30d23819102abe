/*
 * Holds the running engine activity in a static field, set when it starts.
 */
package com.a5game.conch;

import org.cocos2dx.lib.Cocos2dxActivity;

public class JNIFunc {
	
	public static Cocos2dxActivity mContext;
}
