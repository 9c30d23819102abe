// Stand-in for the Downjoy SDK's callbacks, which are not rebuilt: every callback does nothing.
package com.downjoy;

import android.os.Bundle;

import java.io.Serializable;

public class CallbackListener implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public void onError(Error e) {}
	public void onLoginSuccess(Bundle userData) {}
	public void onLoginError(DownjoyError e) {}
	public void onLogoutSuccess() {}
	public void onLogoutError(DownjoyError e) {}
	public void onMemberCenterBack() {}
	public void onMemberCenterError(DownjoyError e) {}
	public void onPaymentSuccess(String orderNo) {}
	public void onPaymentError(DownjoyError e, String orderNo) {}
	public void onRechargeSuccess(String orderNo) {}
	public void onRechargeError(DownjoyError e, String orderNo) {}
}
