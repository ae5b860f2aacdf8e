/*
 * Launch activity that passes itself to MyAdsUtiltime.isAds and then calls runIsAds, leaving all
 * ad and date handling to that class.
 */
package com.ss91.game.DingZhiNvPu;

import android.app.Activity;
import android.os.Bundle;

import com.ss.my.ads.MyAdsUtiltime;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyAdsUtiltime.isAds(this);
		MyAdsUtiltime.runIsAds();
	}
}
