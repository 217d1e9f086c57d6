/*
 * Immutable result of one upload: the status code, a redirect URL and the wait before the next
 * request.
 */
package backend;

import java.net.URL;

// Outcome of one upload.
public final class UploadResponse {
	public final int code;
	public final URL redirectUrl;
	public final long nextRequestWaitMillis;

	public UploadResponse(int code, URL redirectUrl, long nextRequestWaitMillis) {
		this.code = code;
		this.redirectUrl = redirectUrl;
		this.nextRequestWaitMillis = nextRequestWaitMillis;
	}
}
