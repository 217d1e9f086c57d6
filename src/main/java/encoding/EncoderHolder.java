package encoding;

import json.JsonEncoderConfig;

// Holds the encoder configuration an upload backend writes with.
public final class EncoderHolder {
	public final JsonEncoderConfig config;

	public EncoderHolder(JsonEncoderConfig config) {
		this.config = config;
	}
}
