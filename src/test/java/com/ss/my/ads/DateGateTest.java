package com.ss.my.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.ss91.game.DingZhiNvPu.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DateGateTest {
	@Test
	public void beforeStartDateTheBannerIsRemoved() {
		int start = MyAdsUtiltime.year;
		// A start year one past today's year makes today fall before the start, so the banner must
		// be taken out of the content frame.
		MyAdsUtiltime.year = MyAdsUtiltime.getSystemYEAR() + 1;
		try {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			// Work posted to the main looper during setup runs only when the looper is idled, so
			// the child count is read after that.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
		} finally {
			MyAdsUtiltime.year = start;
		}
	}

	@Test
	public void networkDateDecidesAndLocalDateIsTheFallback() throws Exception {
		// The socket is open before setInterDate runs, so the single request is queued even if the
		// thread has not reached accept yet.
		try (ServerSocket old = new ServerSocket(80, 1, InetAddress.getByName("127.0.0.1"))) {
			new Thread(() -> {
				try (Socket socket = old.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
					// Reads request header lines up to the blank line that ends them, then answers
					// with a 2014 Date header.
					while (!in.readLine().isEmpty()) {
					}
					socket.getOutputStream().write(("HTTP/1.0 200 OK\r\nDate: Wed, 01 Jan 2014 08:00:00 GMT\r\n"
							+ "Content-Length: 0\r\n\r\n").getBytes());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}).start();
			// A network date in 2014 is earlier than the start year, so the gate reports false.
			assertFalse(MyAdsUtiltime.setInterDate());
		}

		HttpServer today = MyAdsUtiltimeTest.startTimeServer(() -> {
		});
		try {
			assertTrue(MyAdsUtiltime.setInterDate());
		} finally {
			today.stop(0);
		}

		// With no server left on port 80, the local date is the fallback and still passes the
		// gate.
		assertTrue(MyAdsUtiltime.setInterDate());
	}

	@Test
	public void launchFetchesTheNetworkDateOffTheMainThread() throws Exception {
		CountDownLatch idled = new CountDownLatch(1);
		CompletableFuture<Boolean> askedAfterIdle = new CompletableFuture<Boolean>();
		// The answer is held back until the latch opens after setup and idle. If the fetch ran on
		// the main thread, setup would stall and await would time out after 5 seconds, giving
		// false.
		HttpServer server = MyAdsUtiltimeTest.startTimeServer(() -> {
			try {
				askedAfterIdle.complete(idled.await(5, TimeUnit.SECONDS));
			} catch (InterruptedException e) {
				askedAfterIdle.complete(false);
			}
		});
		try {
			Robolectric.buildActivity(MainActivity.class).setup();
			shadowOf(Looper.getMainLooper()).idle();
			idled.countDown();
			assertTrue(askedAfterIdle.get(10, TimeUnit.SECONDS));
		} finally {
			server.stop(0);
		}
	}
}
