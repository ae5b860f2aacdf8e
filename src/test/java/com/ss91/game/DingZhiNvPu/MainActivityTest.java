/*
 * Launches MainActivity through the package's real launch intent and checks what the ad code
 * shows: two interstitial dialogs, a banner pinned to the top, and an app wall opened on demand.
 * launch() idles the main looper before returning, so posted ad work has already run when the
 * assertions read the dialogs and views.
 */
package com.ss91.game.DingZhiNvPu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ss.my.ads.MyAdsUtiltime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Resolving the launch intent first proves the manifest's launcher entry is MainActivity
	 * before the activity is built with that intent.
	 */
	static MainActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ss91.game.DingZhiNvPu");
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * ShadowDialog keeps every dialog ever shown, so dismissed ones are skipped by checking
	 * isShowing.
	 */
	static List<String> shownDialogs() {
		List<String> titles = new ArrayList<String>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing())
				titles.add(shadowOf(dialog).getTitle().toString());
		}
		return titles;
	}

	@Test
	public void launchShowsInterstitialsAndBannerAtTop() {
		MainActivity activity = launch();
		assertTrue(shownDialogs().contains("Interstitial ad"));
		assertTrue(shownDialogs().contains("Full-screen interstitial ad"));
		ViewGroup content = activity.findViewById(android.R.id.content);
		RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
		// The banner's RelativeLayout sits in the FrameLayout content view, and its TOP gravity
		// keeps it at the top of the screen.
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
		assertEquals("Banner ad", ((TextView) layout.getChildAt(0)).getText().toString());
	}

	@Test
	public void showWallOpensTheWallOnTheActivity() {
		MainActivity activity = launch();
		MyAdsUtiltime.ShowWall(activity);
		Dialog wall = ShadowDialog.getLatestDialog();
		assertTrue(wall.isShowing());
		assertEquals("App wall", shadowOf(wall).getTitle().toString());
		// Dialog wraps its context in a themed wrapper, so the base context is compared with the
		// activity.
		assertEquals(activity, ((ContextWrapper) wall.getContext()).getBaseContext());
	}
}
