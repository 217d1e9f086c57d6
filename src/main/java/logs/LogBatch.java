/*
 * Log events grouped under one source, with an Encoder that writes them as an object holding
 * logSource and an events array.
 */
package logs;

import java.util.List;
import json.Encoder;

// A batch of log events from one source.
public final class LogBatch {
	public static final Encoder ENCODER = (value, context) -> {
		LogBatch batch = (LogBatch) value;
		context.add("logSource", batch.source).add("events", batch.events);
	};

	public final String source;
	public final List<?> events;

	public LogBatch(String source, List<?> events) {
		this.source = source;
		this.events = events;
	}
}
