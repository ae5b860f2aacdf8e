package com.ss91.game.DingZhiNvPu;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

public class Util {
	
	public static byte[] readStream(InputStream inStream) throws Exception {
		ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		try {
			while ((len = inStream.read(buffer)) != -1) {
				outSteam.write(buffer, 0, len);
			}
		} finally {
			inStream.close();
		}
		outSteam.close();
		return outSteam.toByteArray();
	}

	public static byte[] testGetImage(String path) throws Exception {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(6 * 1000);
		conn.setRequestMethod("GET");
		InputStream inStream = null;
		byte[] data = null;
		if (conn.getResponseCode() == 200) {
			inStream = conn.getInputStream();
			data = readStream(inStream);
			return data;
		}
		conn.disconnect();
		return null;
	}

	public static byte[] testGetHtml(String urlString) throws Exception {
		URL url = new URL(urlString);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(6 * 1000);
		conn.setRequestMethod("GET");
		InputStream inStream = null;
		byte[] data = null;
		if (conn.getResponseCode() == 200) {
			inStream = conn.getInputStream();
			data = readStream(inStream);
			return data;
		}
		conn.disconnect();
		return null;
	}
	
	public static int getSystemSECOND() {
		Calendar cl = Calendar.getInstance();
		int second = cl.get(Calendar.SECOND);
		return second;
	}
	
	public static int getSystemMINUTE() {
		Calendar cl = Calendar.getInstance();
		int minute = cl.get(Calendar.MINUTE);
		return minute;
	}

	public static int getSystemMONTH() {
		Calendar cl = Calendar.getInstance();
		int month = cl.get(Calendar.MONTH);
		return ++month;
	}

	public static int getSystemTIME() {
		Calendar cl = Calendar.getInstance();
		int time = cl.get(Calendar.HOUR_OF_DAY);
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
}
