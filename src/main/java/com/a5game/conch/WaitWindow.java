/*
 * A popup whose only content is a progress bar, shown as a wait indicator.
 */
package com.a5game.conch;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

public class WaitWindow extends PopupWindow {
	
	public WaitWindow(Context context)
	{
		super(context);
		setContentView(new ProgressBar(context));
	}
}
