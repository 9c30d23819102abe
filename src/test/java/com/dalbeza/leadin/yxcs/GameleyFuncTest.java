/*
 * Robolectric tests drive GameleyFunc's static entry points against the Downjoy stub. They check
 * the dialogs, started intents, popups and PlatformFunc fields that each call leaves behind. Each
 * test starts a fresh YxcsActivity so GameleyFunc has a context, a handler and windows, and the
 * helpers idle the main looper before reading the newest dialog.
 */
package com.dalbeza.leadin.yxcs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.a5game.conch.PlatformFunc;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameleyFuncTest {
	
	private YxcsActivity mActivity;
	
	@Before
	public void start() {
		mActivity = Robolectric.buildActivity(YxcsActivity.class).setup().get();
	}
	
	private AlertDialog dialog() {
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}
	
	/**
	 * Opens the login dialog, types the name into its EditText view and presses OK. It then idles
	 * again so any work the login callback posts finishes before the asserts run.
	 */
	private AlertDialog login(String name) {
		GameleyFunc.showPlatformLoginView();
		AlertDialog dialog = dialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}
	
	@Test
	public void linksOpenTheUrl() {
		// Both the jump-URL and the evaluation entry points must start an ACTION_VIEW intent whose
		// data is the given URL.
		GameleyFunc.dealPlatformJumpUrl("https://example.com/a");
		Intent jump = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, jump.getAction());
		assertEquals("https://example.com/a", jump.getDataString());
		GameleyFunc.dealPlatformEvaluation("https://example.com/b");
		assertEquals("https://example.com/b", shadowOf(mActivity).getNextStartedActivity().getDataString());
	}
	
	@Test
	public void loginHandsTheMemberToTheGameAndAFailureClearsIt() throws Exception {
		login("tom");
		// The stub's Bundle is expected as one JSON string: dj_mid becomes user, dj_token becomes
		// password, and the typed name becomes nikename. The same string must land in both
		// PlatformFunc fields.
		JSONObject json = new JSONObject(PlatformFunc.mLoginUser);
		assertEquals(GameleyFunc.mLoginInfo.getString("dj_mid"), json.getString("user"));
		assertEquals(GameleyFunc.mLoginInfo.getString("dj_token"), json.getString("password"));
		assertEquals("tom", json.getString("nikename"));
		assertEquals(PlatformFunc.mLoginUser, PlatformFunc.mLoginInfo);
		// An empty name makes the stub report a login error, which must clear the stored user.
		login("");
		assertNull(PlatformFunc.mLoginUser);
	}
	
	@Test
	public void logoutSignsOutAndAlertsWhenNoneIsIn() {
		AlertDialog loginDialog = login("tom");
		// A successful logout shows no dialog, so the newest dialog is still the login one. A
		// second logout finds nobody signed in and must show the stub's error as an alert.
		GameleyFunc.showPlatformLoginOutView();
		assertSame(loginDialog, dialog());
		GameleyFunc.showPlatformLoginOutView();
		assertEquals("Not signed in", shadowOf(dialog()).getMessage().toString());
	}
	
	@Test
	public void memberCentreShowsTheMember() {
		login("tom");
		GameleyFunc.showPlatformCenterView();
		AlertDialog dialog = dialog();
		assertTrue(dialog.isShowing());
		assertEquals("tom", shadowOf(dialog).getMessage().toString());
	}
	
	@Test
	public void rechargeOpensPaymentOnlyForAWholeOrder() {
		GameleyFunc.showPlatformRechargeView("{\"zoneId\":3,\"playerId\":1001,\"price\":6.5,\"name\":\"Gems\",\"cpOrder\":\"A7\"}");
		AlertDialog payment = dialog();
		// cpParam is built as playerId@zoneId@cpOrder, here 1001@3@A7, and the float price 6.5
		// prints as 6.5.
		assertEquals("Gems\n6.5\n1001@3@A7", shadowOf(payment).getMessage().toString());
		payment.dismiss();
		// Cut-off JSON and an order without cpOrder must both open nothing, so the dismissed
		// payment dialog stays the newest.
		GameleyFunc.showPlatformRechargeView("{\"zoneId\":3");
		GameleyFunc.showPlatformRechargeView("{\"zoneId\":3,\"playerId\":1001,\"price\":6.5,\"name\":\"Gems\"}");
		assertSame(payment, dialog());
	}
	
	@Test
	public void loginWindowShowsHidesAndOpensLogin() {
		GameleyFunc.showLoginWindow();
		assertTrue(GameleyFunc.mLoginWindow.isShowing());
		GameleyFunc.dismissLoginWindow();
		assertFalse(GameleyFunc.mLoginWindow.isShowing());
		GameleyFunc.showLoginWindow();
		// Clicking the window's button closes the window and opens the login dialog, which is
		// recognised by its EditText view.
		GameleyFunc.mLoginWindow.getContentView().performClick();
		assertFalse(GameleyFunc.mLoginWindow.isShowing());
		assertTrue(shadowOf(dialog()).getView() instanceof EditText);
	}
	
	@Test
	public void waitWindowShowsAndHidesThroughTheHandler() {
		GameleyFunc.showWaitWindow();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(GameleyFunc.mWaitWindow.isShowing());
		GameleyFunc.dismissWaitWindow();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(GameleyFunc.mWaitWindow.isShowing());
	}
}
