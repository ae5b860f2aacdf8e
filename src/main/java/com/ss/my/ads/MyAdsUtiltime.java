package com.ss.my.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.feiwo.manage.FwRecommendManage;
import com.feiwo.view.FwBannerManager;
import com.feiwo.view.FwInterstitialManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyAdsUtiltime {
	private static WindowManager wm;
	private static LayoutParams params;
	private static TextView tv;
	private static RelativeLayout layout;

	public static Activity activity;
	public static int year = 2014, month = 5, day = 9;
	public static boolean bol_Open_Time = true;
	public static String str_goapk_key = "YOUR_FEIWO_APP_KEY";
	private static boolean bol_open_ads = true;
	private static Handler hand = new Handler();
	public static boolean bolReturn = false;
	public static boolean bol_goTime = true;

	public static void isAds(final Activity activity) {
		MyAdsUtiltime.activity = activity;
		showAd();
	}

	

	public static void Remove(final Activity activity) {
		((ViewGroup) activity.findViewById(android.R.id.content)).removeView(layout);
	}

	static void MyClose() {
		hand.post(new Runnable() {

			@Override
			public void run() {
				showAd();
			} 
		});
	}

	static void MyOpen() {
		hand.post(new Runnable() {

			@Override
			public void run() {
				showAd();
			}
		});

	}

	public static void ShowWall(Activity am) {
		FwRecommendManage.getInstance().init(am,
				str_goapk_key);
		FwRecommendManage.getInstance().openAppWall();
	}

	static void showAd() {
		hand.post(new Runnable() {
			@Override
			public void run() {
				FwInterstitialManager.init(activity,
						str_goapk_key);
				FwBannerManager.init(activity, str_goapk_key);
				FwInterstitialManager.showInterstitial();
				FwInterstitialManager.showFullScreenInterstitial();
				layout = new RelativeLayout(activity);
				FwBannerManager.setParentView(layout);
				FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.FILL_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
				fp.gravity = Gravity.TOP;
				activity.addContentView(layout, fp);
				bol_goTime = true;
				bolReturn = true;
			}
		});

	}

	private static boolean setMyDate() {
		if (getSystemYEAR() >= year) {
			if (getSystemYEAR() == year) {
				if (getSystemMONTH() >= month) {
					if (getSystemMONTH() == month) {
						if (getSystemDAY() >= day) {
							bol_open_ads = true;
						} else {
							bol_open_ads = false;
						}
					} else {
						bol_open_ads = true;
					}
				} else {
					bol_open_ads = false;
				}
			} else {
				bol_open_ads = true;
			}
		} else {
			bol_open_ads = false;
		}
		return bol_open_ads;
	}

	static boolean setInterDate() {
		int[] M_Int = null;
		try {
			M_Int = getInterDate();
		} catch (IOException e) {
			e.printStackTrace();
			return setMyDate();
		}
		if (M_Int != null) {
			if (M_Int[0] >= year) {
				if (M_Int[0] == year) {
					if (M_Int[1] >= month) {
						if (M_Int[1] == month) {
							if (M_Int[2] >= day) {
								bol_open_ads = true;
							} else {
								bol_open_ads = false;
							}
						} else {
							bol_open_ads = true;
						}
					} else {
						bol_open_ads = false;
					}
				} else {
					bol_open_ads = true;
				}
			} else {
				bol_open_ads = false;
			}
			return bol_open_ads;
		}
		bolReturn = false;
		
		return false;
	}

	private static void DaoJiShi(Activity activity) {
		wm = (WindowManager) activity.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		params = new WindowManager.LayoutParams();
		params.type = LayoutParams.TYPE_SYSTEM_OVERLAY;
		
		params.width = LayoutParams.WRAP_CONTENT;
		params.height = LayoutParams.WRAP_CONTENT;
		params.alpha = 80f;
		params.x = 0;
		params.y = -100;

		tv = new TextView(activity);
		tv.setText("5");
		tv.setTextSize(30f);
		wm.addView(tv, params);
		new Thread(new Runnable() {
			int cont = 5;

			@Override
			public void run() {
				for (int i = cont; i >= 0; i--) {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					updataSystemActivity(i);
				}
				tv.setVisibility(View.GONE);
			}
		}).start();
	}

	public static void runIsAds() {
		hand.post(new Runnable() {

			@Override
			public void run() {
				if (!setMyDate()) {
					Remove(activity);
					return;
				}
				new Thread(new Runnable() {

					@Override
					public void run() {
						if (setInterDate()) {
							if (bolReturn)
								MyClose();
							return;
						}
						MyOpen();
					}
				}).start();

			}
		});
	}

	public static void updataSystemActivity(final int value) {
		hand.post(new Runnable() {
			@Override
			public void run() {
				tv.setText(value + "");
				wm.updateViewLayout(tv, params);
			}
		});
	}

	public static int getSystemMONTH() {
		Calendar cl = Calendar.getInstance();
		int month = cl.get(Calendar.MONTH);
		return ++month;
	}

	public static int getSystemTIME() {
		Calendar cl = Calendar.getInstance();
		int time = cl.get(Calendar.HOUR);
		return time;
	}

	public static int getSystemYEAR() {
		Calendar cl = Calendar.getInstance();
		int year = cl.get(Calendar.YEAR);
		return year;
	}

	public static int getSystemDAY() {
		Calendar cl = Calendar.getInstance();
		int day = cl.get(Calendar.DAY_OF_MONTH);
		return day;
	}
	
	public static boolean isWeekAndHours(){
		boolean bol_open_time = true;
		int myWeek=getWeekOfDate();
		if (myWeek == 7 || myWeek == 6) {//周末
			bol_open_time = true;
		} else { //工作日
			int myHours = getHours();
			if (myHours >= 9 && myHours < 18) { //上班时间
				bol_open_time = false; //上班时间不打開廣告
			} else {
				bol_open_time = true;
			}
		}
		return bol_open_time;
	}

	private static int getHours() {
		Date dt = new Date();
		return dt.getHours();
	}
	private static int getWeekOfDate() {
		Date dt = new Date();
		SimpleDateFormat dateFm = new SimpleDateFormat("EEEE");
		String myWeek = dateFm.format(dt); // 星期名称
		int[] ilws = {7,1, 2, 3, 4, 5, 6, }; // 周日为7，周一至周六为1-6
		int myInt = 0;
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		myInt = cal.get(Calendar.DAY_OF_WEEK) - 1; // 获取星期几
		if (myInt < 0)
			myInt = 0;
		return ilws[myInt];
	}

	public static int[] getInterDate() throws IOException {
		URL url1 = new URL("http://www.bjtime.cn");
		URLConnection uc;// 生成连接对象
		uc = url1.openConnection();
		uc.connect(); // 发出连接
		long ld = uc.getDate();// 取得网站日期时间
		((HttpURLConnection) uc).disconnect();
		java.util.Date date = new java.util.Date(ld);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int targetYear = calendar.get(Calendar.YEAR);
		int targetMonthOfYear = calendar.get(Calendar.MONTH) + 1;
		int targetDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		return new int[] { targetYear, targetMonthOfYear, targetDayOfMonth };
	}
	
}
