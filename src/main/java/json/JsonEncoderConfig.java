package json;

import encoders.EncodeFailure;
import java.util.Map;

// Encoders per class: object encoders add fields, value encoders write one value; others fail.
public final class JsonEncoderConfig {
	public final Map<Class<?>, Encoder> objectEncoders;
	public final Map<Class<?>, Encoder> valueEncoders;
	/**
	 * Used for classes found in neither map; always fails, naming the class.
	 */
	public final Encoder fallbackEncoder = (value, context) -> {
		throw new EncodeFailure("No encoder for " + value.getClass());
	};
	/**
	 * When true, null fields are omitted rather than written as null.
	 */
	public final boolean ignoreNulls;

	public JsonEncoderConfig(Map<Class<?>, Encoder> objectEncoders, Map<Class<?>, Encoder> valueEncoders, boolean ignoreNulls) {
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.ignoreNulls = ignoreNulls;
	}
}
