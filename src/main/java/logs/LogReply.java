/*
 * Parses the upload reply object with a JsonReader, keeping only the wait time.
 */
package logs;

import android.util.JsonReader;
import java.io.BufferedReader;
import java.io.IOException;

// Server reply to an upload: {"nextRequestWaitMillis": n}, other fields skipped.
public final class LogReply {
	public final long waitMillis;

	LogReply(long waitMillis) {
		this.waitMillis = waitMillis;
	}

	public static LogReply parse(BufferedReader in) throws IOException {
		JsonReader reader = new JsonReader(in);
		// Stays 0 when the field is absent; if the field appears twice, the last value wins.
		long wait = 0;
		reader.beginObject();
		while (reader.hasNext()) {
			if (reader.nextName().equals("nextRequestWaitMillis")) {
				wait = reader.nextLong();
			} else {
				// Skipping unknown values keeps the reader in step so the loop can reach
				// endObject.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new LogReply(wait);
	}
}
