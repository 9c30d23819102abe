// Stand-in for the Downjoy sign-in and payment SDK, which is not rebuilt: plain dialogs, one member at a time, nothing is paid.
package com.downjoy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import java.util.UUID;

public class Downjoy {
	
	private static final Downjoy sInstance = new Downjoy();
	private String mMember = null;
	
	public static Downjoy getInstance()
	{
		return sInstance;
	}
	
	public void openLoginDialog(Context context, final CallbackListener listener)
	{
		final EditText name = new EditText(context);
		name.setHint("User name");
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String user = name.getText().toString().trim();
				if (which != DialogInterface.BUTTON_POSITIVE || user.isEmpty()) {
					listener.onLoginError(new DownjoyError("Login cancelled"));
					return;
				}
				mMember = user;
				Bundle userData = new Bundle();
				userData.putString("dj_mid", String.valueOf(user.hashCode() & 0x7fffffff));
				userData.putString("dj_token", UUID.randomUUID().toString());
				userData.putString("dj_username", user);
				listener.onLoginSuccess(userData);
			}
		};
		new AlertDialog.Builder(context).setTitle("Downjoy login").setView(name).setCancelable(false)
				.setPositiveButton(android.R.string.ok, answer).setNegativeButton(android.R.string.cancel, answer).show();
	}
	
	public void logout(Context context, CallbackListener listener)
	{
		if (mMember == null) {
			listener.onLogoutError(new DownjoyError("Not signed in"));
			return;
		}
		mMember = null;
		listener.onLogoutSuccess();
	}
	
	public void openMemberCenterDialog(Context context, final CallbackListener listener)
	{
		if (mMember == null) {
			listener.onMemberCenterError(new DownjoyError("Not signed in"));
			return;
		}
		new AlertDialog.Builder(context).setTitle("Member centre").setMessage(mMember).setPositiveButton(android.R.string.ok, null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					
					@Override
					public void onDismiss(DialogInterface dialog) {
						listener.onMemberCenterBack();
					}
				}).show();
	}
	
	public void openPaymentDialog(Context context, float amount, String productName, final String cpParam, final CallbackListener listener)
	{
		new AlertDialog.Builder(context).setTitle("Payment").setMessage(productName + "\n" + amount + "\n" + cpParam)
				.setPositiveButton(android.R.string.ok, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
					
					@Override
					public void onDismiss(DialogInterface dialog) {
						listener.onPaymentError(new DownjoyError("Not paid"), cpParam);
					}
				}).show();
	}
}
