/*
 * Connects the game's native layer (JNIFunc, PlatformFunc) to the Downjoy SDK for login, logout,
 * member center, payment, opening URLs and showing popup windows. Login runs from the SDK dialog
 * on the UI thread, stores the returned Bundle in the static mLoginInfo, then hands it to
 * dealGameLogin, which reports it to the game on the GL thread. initWindow must run before the
 * window methods, which do nothing while their window is null, and the wait-window methods need
 * mMainHandler set first.
 */
package com.dalbeza.leadin.yxcs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;

import com.a5game.conch.JNIFunc;
import com.a5game.conch.LoginWindow;
import com.a5game.conch.PlatformFunc;
import com.a5game.conch.WaitWindow;
import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.DownjoyError;
import com.downjoy.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class GameleyFunc {
	
	public static int EID = 12;
	//组号  具体使用值  ALIID = 13
	public static int ALIID = 13;
	//组号  具体使用值  CID = 21
	public static int CID = 21;
	
	public static Handler mMainHandler;
	public static LoginWindow mLoginWindow = null;
	public static WaitWindow mWaitWindow = null;
	public static Bundle mLoginInfo = null;
	
	public static void initWindow()
	{
		mLoginWindow = new LoginWindow(JNIFunc.mContext);
		mWaitWindow = new WaitWindow(JNIFunc.mContext);
	}
	
	/**
	 * Opens the URI with an ACTION_VIEW intent, so the system picks the app that handles it.
	 */
	public static void dealPlatformJumpUrl(String url)
	{
		Uri uri = Uri.parse(url);
		JNIFunc.mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		
	}
	
	/**
	 * Does exactly what dealPlatformJumpUrl does.
	 */
	public static void dealPlatformEvaluation(String url)
	{
		dealPlatformJumpUrl(url);
	}
	
	public static void showPlatformLoginView()
	{
		// The SDK dialog is opened on the UI thread, so callers on other threads can use this
		// method.
		JNIFunc.mContext.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				//调用登录UI
				Downjoy.getInstance().openLoginDialog(JNIFunc.mContext, new CallbackListener() {
					private static final long serialVersionUID = 1L;
					
					@Override
					public void onError(Error e) {
						Util.alert(JNIFunc.mContext, e.getMessage());
					}
					
					@Override
					public void onLoginError(DownjoyError e) {
						// Login failure is reported to the game on the UI thread, while
						// onLoginSuccess continues on the SDK's callback thread.
						JNIFunc.mContext.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								PlatformFunc.onPlatformLoginFailed();
							}
						});
					}
									
					@Override
					public void onLoginSuccess(Bundle userData) {
						super.onLoginSuccess(userData);						
						// Stored before dealSDKLoginSuccess because dealGameLogin reads this
						// shared field, not the callback argument.
						mLoginInfo = userData;
						dealSDKLoginSuccess();
					}					
				});
			}
			
		});
	}
	
	public static void showPlatformLoginOutView()
	{
		JNIFunc.mContext.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {				
				Downjoy.getInstance().logout(JNIFunc.mContext, new CallbackListener(){
					private static final long serialVersionUID = 1L;

					@Override
					public void onLogoutError(DownjoyError e) {
						super.onLogoutError(e);
						Util.alert(JNIFunc.mContext, e.getMessage());
					}

					@Override
					public void onLogoutSuccess() {
						super.onLogoutSuccess();
					}

					@Override
					public void onError(Error e) {
						Util.alert(JNIFunc.mContext, e.getMessage());
					}
				});
			}
		});
	}
	
	public static void showPlatformCenterView()
	{
		JNIFunc.mContext.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {				
				Downjoy.getInstance().openMemberCenterDialog(JNIFunc.mContext, new CallbackListener(){
					private static final long serialVersionUID = 1L;

					@Override
					public void onMemberCenterBack() {
						super.onMemberCenterBack();
						
					}

					@Override
					public void onMemberCenterError(DownjoyError e) {
						super.onMemberCenterError(e);			
					}
				});
			}
		});
	}
	
	public static void showPlatformRechargeView(String order)
	{
		final JSONObject json;
		
		try {
			// The order string is parsed on the caller's thread; malformed JSON only prints a
			// stack trace and no payment dialog opens.
			json = new JSONObject(order);
			JNIFunc.mContext.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					
					try {
						//cpParam:透传参数(cpOrder:订单号)
						int zoneId = json.getInt("zoneId");
						int playerId = json.getInt("playerId");
						// Price is read as a double and narrowed to the float the SDK call takes.
						float amount = (float) json.getDouble("price");
						String productName = json.getString("name");
						String cpOrder = json.getString("cpOrder");
						// Example: playerId 1001, zoneId 3 and cpOrder "A7" give "1001@3@A7".
						String cpParam = playerId + "@" + zoneId + "@" + cpOrder;
						
						Downjoy.getInstance().openPaymentDialog(JNIFunc.mContext, amount, productName, cpParam, new CallbackListener(){
							private static final long serialVersionUID = 1L;

							@Override
							public void onError(Error e) {
								super.onError(e);
								Util.alert(JNIFunc.mContext,e.getMessage());
							}
							

							@Override
							public void onPaymentError(DownjoyError e, String orderNo) {
								super.onPaymentError(e, orderNo);
							}

							@Override
							public void onPaymentSuccess(String orderNo) {
								super.onPaymentSuccess(orderNo);
							}

							@Override
							public void onRechargeError(DownjoyError e, String orderNo) {
								super.onRechargeError(e, orderNo);
							}

							@Override
							public void onRechargeSuccess(String orderNo) {
								super.onRechargeSuccess(orderNo);
							}});
					} catch (JSONException e) {
						e.printStackTrace();
					}					
				}	
			});				
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	//sdk登录成功
	public static void dealSDKLoginSuccess()
	{
		dealGameLogin();
	}
	
	//游戏平台登录
	public static void dealGameLogin()
	{
		// Runs on the GL thread so PlatformFunc receives the login on the game's render thread.
		JNIFunc.mContext.runOnGLThread(new Runnable() {			
			@Override
			public void run() {
				// With no stored login info nothing is reported to the game.
				if(mLoginInfo != null)
				{
					String mid = mLoginInfo.getString("dj_mid");
					String token = mLoginInfo.getString("dj_token");
					String username = mLoginInfo.getString("dj_username");
					JSONObject json = new JSONObject();
					try {
						// The SDK keys dj_mid, dj_token and dj_username become user, password and
						// nikename; if a put fails, the partly filled object is still sent.
						json.put("user", mid);
						json.put("password", token);
						json.put("nikename", username);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// The same JSON string is passed as both arguments.
					PlatformFunc.onPlatformLoginSuccess(json.toString(), json.toString());
				}
			}
		});
	}
	
	/*
	 * 弹出登录窗口
	 */
	public static void showLoginWindow()
	{
        // Runs on the caller's thread, unlike the wait-window methods, and anchors to the view
        // that currently has focus; the isShowing check stops a second show.
        if (mLoginWindow != null && !mLoginWindow.isShowing()) {
			mLoginWindow.showAtLocation(JNIFunc.mContext.getWindow().getCurrentFocus(),Gravity.CENTER, 0, 0);
		}
	}
	
	/*
	 * 关闭登录窗口
	 */
	public static void dismissLoginWindow()
	{
		if (mLoginWindow != null && mLoginWindow.isShowing()) {
			mLoginWindow.dismiss();
		}
	}
	
	/*
	 * 弹出等待窗口
	 */
	public static void showWaitWindow()
	{
		// Posted through mMainHandler so the window is shown on the handler's thread whatever
		// thread calls this.
		mMainHandler.post(new Runnable() {
			
			@Override
			public void run() {
				if (mWaitWindow != null && !mWaitWindow.isShowing()) {
					mWaitWindow.showAtLocation(JNIFunc.mContext.getWindow().getCurrentFocus(), Gravity.CENTER, 0, 0);
				}
			}
		});
	}
	
	/*
	 * 关闭等待窗口
	 */
	public static void dismissWaitWindow()
	{
		mMainHandler.post(new Runnable() {
			
			@Override
			public void run() {
				// The isShowing check lets repeated dismiss calls do nothing.
				if (mWaitWindow != null && mWaitWindow.isShowing()) {
					mWaitWindow.dismiss();
				}
			}
		});
	}	

}
