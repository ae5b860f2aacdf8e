/*
 * Covers the game package's own Util, not com.ss.my.ads.Util: its HTTP getters and date helpers,
 * with the MyAdsUtiltime date helpers checked against the same Calendar reading. The HTTP test
 * runs a throwaway local server on a free port, and only the path decides the status.
 */
package com.ss91.game.DingZhiNvPu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ss.my.ads.MyAdsUtiltime;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
	@Test
	public void getReturnsBodyOn200AndNullOtherwise() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress to build
		// the URLs.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "hello".getBytes();
			boolean found = exchange.getRequestURI().getPath().equals("/page");
			// The 404 reply still carries the same body, so a null result shows that the status
			// code, not an empty body, decides.
			exchange.sendResponseHeaders(found ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			assertArrayEquals("hello".getBytes(), Util.testGetHtml(base + "/page"));
			assertArrayEquals("hello".getBytes(), Util.testGetImage(base + "/page"));
			assertNull(Util.testGetHtml(base + "/missing"));
			assertNull(Util.testGetImage(base + "/missing"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void dateHelpersGiveTodaysFields() {
		Calendar now = Calendar.getInstance();
		// getSystemTIME is compared with HOUR_OF_DAY, so it gives the hour on a 0 to 23 scale, and
		// both MONTH helpers give the 1-based month.
		assertEquals(now.get(Calendar.YEAR), Util.getSystemYEAR());
		assertEquals(now.get(Calendar.MONTH) + 1, Util.getSystemMONTH());
		assertEquals(now.get(Calendar.DAY_OF_MONTH), Util.getSystemDAY());
		assertEquals(now.get(Calendar.HOUR_OF_DAY), Util.getSystemTIME());
		assertEquals(now.get(Calendar.YEAR), MyAdsUtiltime.getSystemYEAR());
		assertEquals(now.get(Calendar.MONTH) + 1, MyAdsUtiltime.getSystemMONTH());
		assertEquals(now.get(Calendar.DAY_OF_MONTH), MyAdsUtiltime.getSystemDAY());
	}
}
