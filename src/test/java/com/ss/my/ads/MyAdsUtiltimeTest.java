/*
 * Checks two MyAdsUtiltime rules against the test machine's own clock: the off-hours rule and the
 * network date read from a local HTTP server. startTimeServer is shared with DateGateTest and must
 * be stopped in a finally block, because it holds port 80 for the next test.
 */
package com.ss.my.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MyAdsUtiltimeTest {
	@Test
	public void workHoursRuleFollowsTheClock() {
		Calendar now = Calendar.getInstance();
		int weekDay = now.get(Calendar.DAY_OF_WEEK);
		int hour = now.get(Calendar.HOUR_OF_DAY);
		boolean weekend = weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
		// True on weekends or outside 9:00 to 17:59. For example, Saturday at 10:00 is true,
		// Wednesday at 9:00 is false and Wednesday at 18:00 is true.
		assertEquals(weekend || hour < 9 || hour >= 18, MyAdsUtiltime.isWeekAndHours());
	}

	// the time server's name points at 127.0.0.1; the JDK's server sends today's Date header
	// after running beforeAnswer
	static HttpServer startTimeServer(Runnable beforeAnswer) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", exchange -> {
			beforeAnswer.run();
			exchange.getResponseHeaders().set("Connection", "close");
			// A length of -1 means no body, so the reply is only headers, including the Date
			// header.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		return server;
	}

	@Test
	public void networkDateIsTheServersDate() throws Exception {
		HttpServer server = startTimeServer(() -> {
		});
		try {
			Calendar now = Calendar.getInstance();
			// Calendar months count from zero, so one is added to match the 1-based month that
			// getInterDate returns.
			assertArrayEquals(new int[] { now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
					now.get(Calendar.DAY_OF_MONTH) }, MyAdsUtiltime.getInterDate());
		} finally {
			server.stop(0);
		}
	}
}
