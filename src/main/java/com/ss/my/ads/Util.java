/*
 * Fills a fresh DisplayMetrics from the activity's default display, so callers get its current
 * pixel size and density.
 */
package com.ss.my.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

public class Util {
	public static DisplayMetrics getMetric(Activity activity) {
		DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric;
	}
}
