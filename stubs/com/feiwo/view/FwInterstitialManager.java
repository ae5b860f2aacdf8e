// Stand-in for the feiwo ad SDK's interstitial manager (no registry serves it):
// each show opens a plain dialog on the activity handed to init.
package com.feiwo.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class FwInterstitialManager {
	private static Activity activity;

	public static void init(Activity activity, String appKey) {
		FwInterstitialManager.activity = activity;
	}

	public static void showInterstitial() {
		show(new Dialog(activity), "Interstitial ad");
	}

	public static void showFullScreenInterstitial() {
		show(new Dialog(activity,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen),
				"Full-screen interstitial ad");
	}

	static void show(Dialog dialog, String text) {
		TextView view = new TextView(dialog.getContext());
		view.setText(text);
		dialog.setTitle(text);
		dialog.setContentView(view);
		dialog.show();
	}
}
