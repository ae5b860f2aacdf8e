/*
 * Drives WapDialog and WapView on a launched MainActivity under Robolectric. Their WebView is
 * child 0 of the wrapping view, and shadows are used to read the loaded URL, the WebViewClient's
 * link handling and the intents the activity started.
 */
package com.ss.my.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.ss91.game.DingZhiNvPu.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WapDialogTest {
	/**
	 * JUnit builds a new test instance for each test method, so each test gets its own freshly
	 * set-up activity.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void dialogLoadsUrlAndBackKeyClosesIt() {
		WapDialog wap = new WapDialog(activity, "http://example.test/page");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ShadowWebView web = shadowOf((WebView) wap.view.getChildAt(0));
		assertEquals("http://example.test/page", web.getLastLoadedUrl());
		// Back must both dismiss the dialog and destroy the WebView, which the two checks below
		// confirm.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
		assertTrue(web.wasDestroyCalled());
	}

	@Test
	public void apkLinkStartsViewIntentOtherLinkLoadsFullHeight() {
		WebView webView = (WebView) new WapView(activity, "http://example.test/").getChildAt(0);
		ShadowWebView web = shadowOf(webView);
		// A link ending in .apk is handled by the client (true) and is not loaded. Instead it
		// starts an ACTION_VIEW intent with that URL and the NEW_TASK flag.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.test/game.apk"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://example.test/game.apk", intent.getDataString());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// Any other link is loaded in the same WebView, which is resized to the full screen height
		// from Util.getMetric, and no activity is started.
		web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.test/next");
		assertEquals("http://example.test/next", web.getLastLoadedUrl());
		assertEquals(Util.getMetric(activity).heightPixels, webView.getLayoutParams().height);
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}
}
