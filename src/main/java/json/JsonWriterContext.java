/*
 * Serializes a value tree through an Android JsonWriter: write picks a branch by runtime type, and
 * encoders call back into write or add for nested values, so recursion follows the object graph.
 * Built-in types come first, then value encoders, then object encoders wrapped in braces, then the
 * fallback. finish only flushes the writer and does not close it.
 */
package json;

import android.util.JsonWriter;
import encoders.EncodeFailure;
import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

// Writes objects as JSON through the encoders registered for their classes.
public final class JsonWriterContext {
	public final JsonWriter writer;
	private final Map<Class<?>, Encoder> objectEncoders;
	private final Map<Class<?>, Encoder> valueEncoders;
	private final Encoder fallbackEncoder;
	private final boolean ignoreNulls;

	public JsonWriterContext(Writer out, Map<Class<?>, Encoder> objectEncoders, Map<Class<?>, Encoder> valueEncoders,
			Encoder fallbackEncoder, boolean ignoreNulls) {
		this.writer = new JsonWriter(out);
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.fallbackEncoder = fallbackEncoder;
		this.ignoreNulls = ignoreNulls;
	}

	public JsonWriterContext write(Object value) throws IOException, EncodeFailure {
		Encoder encoder;
		if (value == null) {
			writer.nullValue();
		} else if (value instanceof Number) {
			writer.value((Number) value);
		} else if (value instanceof Boolean) {
			writer.value((Boolean) value);
		} else if (value instanceof String) {
			writer.value((String) value);
		} else if (value instanceof Collection) {
			writer.beginArray();
			// Each item goes through the full dispatch, so nested collections become nested
			// arrays.
			for (Object item : (Collection<?>) value) {
				write(item);
			}
			writer.endArray();
		} else if ((encoder = valueEncoders.get(value.getClass())) != null) {
			encoder.encode(value, this);
		} else if ((encoder = objectEncoders.get(value.getClass())) != null) {
			writer.beginObject();
			encoder.encode(value, this);
			writer.endObject();
		} else {
			fallbackEncoder.encode(value, this);
		}
		return this;
	}

	// Adds one field of the object being written; null fields are left out if ignoreNulls.
	public JsonWriterContext add(String name, Object value) throws IOException, EncodeFailure {
		// Valid only inside an object being written, since JsonWriter rejects a name anywhere
		// else.
		if (value != null || !ignoreNulls) {
			writer.name(name);
			write(value);
		}
		return this;
	}

	public void finish() throws IOException {
		writer.flush();
	}
}
