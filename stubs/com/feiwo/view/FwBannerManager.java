// Stand-in for the feiwo ad SDK's banner manager (no registry serves it):
// setParentView puts one plain banner view into the parent it is given.
package com.feiwo.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

public class FwBannerManager {
	public static void init(Activity activity, String appKey) {
	}

	public static void setParentView(ViewGroup parent) {
		TextView banner = new TextView(parent.getContext());
		banner.setText("Banner ad");
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.rgb(0, 90, 170));
		parent.addView(banner);
	}
}
