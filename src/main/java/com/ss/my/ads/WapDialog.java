package com.ss.my.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.Window;

public class WapDialog {
	private Context mCtx;
	private Dialog dialog;
	WapView view;

	public WapDialog(Activity ctx, String url) {
		this.mCtx = ctx;

		showView(ctx, url);
	}

	public void showView(Activity ctx, String url) {
		view = new WapView(ctx, url);

		dialog = new Dialog(mCtx);
		dialog.setOnKeyListener(new DialogOnKeyListener());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.show();
	}

	public class DialogOnKeyListener implements DialogInterface.OnKeyListener {

		@Override
		public boolean onKey(DialogInterface dialog, int keyCode,
				KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0) {
				view.webDestroy();
				dialog.dismiss();
			}
			return false;
		}

	}

}
