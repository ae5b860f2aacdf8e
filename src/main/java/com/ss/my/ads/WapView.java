package com.ss.my.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.util.List;

public class WapView extends LinearLayout {
	private WebView webView;
	private int width;

	@SuppressLint("NewApi")
	public WapView(final Activity context, String url) {
		super(context);
		webView = new WebView(context);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setJavaScriptEnabled(true); // 支持js
		width = Util.getMetric(context).widthPixels;
		final LayoutParams layoutParams = new LayoutParams(width, width);
		layoutParams.gravity = Gravity.CENTER;
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				layoutParams.height = Util.getMetric(context).heightPixels;
				updateViewLayout(webView, layoutParams);
				if (url.endsWith(".apk")) { // 如果是apk结尾
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url)); // 跳到游览器下载
					List<ResolveInfo> activitys = context
							.getPackageManager()
							.queryIntentActivities(intent,
									PackageManager.MATCH_DEFAULT_ONLY);
					if (activitys.size() > 0) {
						ActivityInfo ai = activitys.get(0).activityInfo;
						intent.setClassName(ai.packageName, ai.name);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					} else {
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					return true;
				} else {
					view.loadUrl(url);
					return true;
				}
			}
		});
		addView(webView, layoutParams);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		webView.loadUrl(url);
	}

	public void webDestroy() {
		webView.destroy();
	}
}
