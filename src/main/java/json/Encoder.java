package json;

import encoders.EncodeFailure;
import java.io.IOException;

// Writes one object through a JsonWriterContext.
public interface Encoder {
	void encode(Object value, JsonWriterContext context) throws IOException, EncodeFailure;
}
