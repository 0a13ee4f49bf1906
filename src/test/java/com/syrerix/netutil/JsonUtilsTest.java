/*
 * Tests JsonUtils GET and POST against a local HttpServer. The server echoes the request method,
 * content type and body. The tests check that a 200 reply returns the body, and that a 500 status
 * or a refused connection returns null.
 */
package com.syrerix.netutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

public class JsonUtilsTest {
	private HttpServer server;
	private String base;

	@Before
	public void start() throws Exception {
		// Port 0 lets the system pick a free loopback port, which is read back when building base.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// replies 200 with the request's method, content type and body; /fail replies 500
		server.createContext("/", exchange -> {
			String reply = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type")
					+ " " + new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			byte[] data = reply.getBytes("UTF-8");
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, data.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(data);
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void getReturnsBodyOnOk() {
		// GET sends no Content-Type, so getFirst returns null, which prints as "null". The empty
		// body leaves the trailing space.
		assertEquals("GET null ", JsonUtils.getJsonString(base + "/api"));
	}

	@Test
	public void getReturnsNullOnOtherStatusOrNoListener() throws Exception {
		assertNull(JsonUtils.getJsonString(base + "/fail"));
		int port;
		// The port was free moments ago, so the request is expected to find no listener.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = socket.getLocalPort();
		}
		assertNull(JsonUtils.getJsonString("http://127.0.0.1:" + port + "/api"));
	}

	@Test
	public void postSendsFormAndReturnsReply() {
		// The form string comes back unchanged, so it is sent as given, with the form content
		// type.
		assertEquals("POST application/x-www-form-urlencoded mac=00%3A11&code=a+b",
				JsonUtils.postJsonString(base + "/api", "mac=00%3A11&code=a+b"));
	}

	@Test
	public void postReturnsNullOnOtherStatus() {
		assertNull(JsonUtils.postJsonString(base + "/fail", "mac=00:11"));
	}
}
