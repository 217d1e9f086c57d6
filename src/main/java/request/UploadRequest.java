package request;

import java.net.URL;
import logs.LogBatch;

// One upload: where to, the optional API key and the batch.
public final class UploadRequest {
	public final URL url;
	/**
	 * May be null when the upload carries no API key.
	 */
	public final String apiKey;
	public final LogBatch payload;

	public UploadRequest(URL url, String apiKey, LogBatch payload) {
		this.url = url;
		this.apiKey = apiKey;
		this.payload = payload;
	}
}
