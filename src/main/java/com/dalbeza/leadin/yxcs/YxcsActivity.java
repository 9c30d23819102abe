/*
 * Once the engine activity is created, the game activity publishes itself to JNIFunc, gives
 * GameleyFunc a main-thread handler and builds its windows.
 */
package com.dalbeza.leadin.yxcs;

import android.os.Bundle;
import android.os.Handler;

import com.a5game.conch.JNIFunc;

import org.cocos2dx.lib.Cocos2dxActivity;

public class YxcsActivity extends Cocos2dxActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		JNIFunc.mContext = this;
		GameleyFunc.mMainHandler = new Handler();
		GameleyFunc.initWindow();
	}
}
