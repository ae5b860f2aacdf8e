// Stand-in for the feiwo ad SDK's app wall (no registry serves it):
// openAppWall opens a plain dialog on the activity handed to init.
package com.feiwo.manage;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class FwRecommendManage {
	private static final FwRecommendManage instance = new FwRecommendManage();
	private Activity activity;

	public static FwRecommendManage getInstance() {
		return instance;
	}

	public void init(Activity activity, String appKey) {
		this.activity = activity;
	}

	public void openAppWall() {
		Dialog dialog = new Dialog(activity);
		TextView view = new TextView(activity);
		view.setText("App wall");
		dialog.setTitle("App wall");
		dialog.setContentView(view);
		dialog.show();
	}
}
