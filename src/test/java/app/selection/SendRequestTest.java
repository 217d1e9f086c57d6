/*
 * Runs an upload through TaskDispatcher kind 0 wrapping UploadBackend against a loopback
 * HttpServer. The server records the request headers, the method, the URI and the gunzipped body,
 * and answers with a Location header, a JSON body and the status held in code. The tests vary that
 * status, the API key and the events, then read the UploadResponse fields.
 */
package app.selection;

import static org.junit.Assert.*;

import backend.UploadResponse;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import json.JsonEncoderConfig;
import logs.LogBatch;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendRequestTest {
	/**
	 * Port 0 lets the system choose a free port; send reads it back.
	 */
	final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
	volatile Headers headers;
	/**
	 * Volatile because the server thread writes these fields and the test thread reads them.
	 */
	volatile String request;
	volatile int code = 200;

	public SendRequestTest() throws IOException {
		server.createContext("/", ex -> {
			headers = ex.getRequestHeaders();
			// The body is gunzipped, so the client must send gzip or this read throws.
			request = ex.getRequestMethod() + ex.getRequestURI() + new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes());
			ex.getResponseHeaders().add("Location", "http://h/next");
			byte[] reply = "{\"x\":[1],\"nextRequestWaitMillis\":1500}".getBytes();
			ex.sendResponseHeaders(code, reply.length);
			ex.getResponseBody().write(reply);
			ex.close();
		});
		server.start();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	UploadResponse send(String key, List<?> events) throws IOException {
		// The Character encoder appends "!", so 'e' is sent as "e!".
		JsonEncoderConfig config = new JsonEncoderConfig(Map.of(LogBatch.class, LogBatch.ENCODER), Map.of(Character.class, (v, c) -> c.writer.value(v + "!")), true);
		return new TaskDispatcher(0, new backend.UploadBackend(5000, new encoding.EncoderHolder(config)))
				.sendRequest(new request.UploadRequest(new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/log"), key, new LogBatch(null, events)));
	}

	@Test
	public void uploadsGzippedJson() throws IOException {
		UploadResponse r = send("k", List.of(1, 'e'));
		assertEquals("POST/log{\"events\":[1,\"e!\"]}", request);
		assertEquals(List.of("gzip", "application/json", "gzip", "datatransport/3.1.9 android/", "k"), List.of(headers.getFirst("Content-Encoding"),
				headers.getFirst("Content-Type"), headers.getFirst("Accept-Encoding"), headers.getFirst("User-Agent"), headers.getFirst("X-Goog-Api-Key")));
		// Only a 200 reply reads nextRequestWaitMillis, 1500, from the body.
		assertTrue(r.code == 200 && r.redirectUrl == null && r.nextRequestWaitMillis == 1500);
	}

	@Test // redirects, other codes, refused connection, encode failure
	public void replyCodes() throws IOException {
		// 301, 302 and 307 take the Location header as redirect; 308 and 503 do not. None of these
		// read a wait time.
		for (int c : new int[]{301, 302, 307, 308, 503}) {
			code = c;
			UploadResponse r = send(null, List.of());
			assertEquals(c == 308 || c == 503 ? null : "http://h/next", r.redirectUrl == null ? null : r.redirectUrl.toString());
			assertTrue(r.code == c && r.nextRequestWaitMillis == 0);
		}
		// A null key leaves the api-key header out.
		assertNull(headers.getFirst("X-Goog-Api-Key"));
		// An event with no registered encoder yields code 400, and a refused connection once the
		// server stops yields 500.
		assertEquals(400, send(null, List.of(new Object())).code);
		server.stop(0);
		assertEquals(500, send(null, List.of()).code);
	}
}
