package backend;

import encoding.EncoderHolder;

// Upload endpoint settings: read timeout in ms and the batch encoder.
public final class UploadBackend {
	public final int readTimeout;
	public final EncoderHolder encoder;

	public UploadBackend(int readTimeout, EncoderHolder encoder) {
		this.readTimeout = readTimeout;
		this.encoder = encoder;
	}
}
