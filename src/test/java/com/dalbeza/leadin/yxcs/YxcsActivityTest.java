/*
 * Checks that starting YxcsActivity wires up the shared statics: JNIFunc points at the activity,
 * and GameleyFunc gets a handler and both popups.
 */
package com.dalbeza.leadin.yxcs;

import static org.junit.Assert.*;

import com.a5game.conch.JNIFunc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YxcsActivityTest {
	
	@Test
	public void startSetsUpGameleyFunc() {
		YxcsActivity activity = Robolectric.buildActivity(YxcsActivity.class).setup().get();
		assertSame(activity, JNIFunc.mContext);
		assertNotNull(GameleyFunc.mMainHandler);
		assertNotNull(GameleyFunc.mLoginWindow);
		assertNotNull(GameleyFunc.mWaitWindow);
		// The engine activity's content view requests focus in onCreate, so a focused view is
		// expected.
		assertNotNull(activity.getWindow().getCurrentFocus());
	}
}
