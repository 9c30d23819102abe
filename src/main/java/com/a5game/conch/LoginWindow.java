/*
 * A popup whose only content is a login button. A click closes the popup first and then opens the
 * platform login view.
 */
package com.a5game.conch;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.dalbeza.leadin.yxcs.GameleyFunc;

public class LoginWindow extends PopupWindow {
	
	public LoginWindow(Context context)
	{
		super(context);
		Button button = new Button(context);
		button.setText("登录");
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				GameleyFunc.showPlatformLoginView();
			}
		});
		setContentView(button);
	}
}
