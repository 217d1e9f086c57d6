package media;

import java.io.IOException;

// Thrown when media data is malformed or uses an unsupported feature.
public class ParserException extends IOException {

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Takes cause first and message second, the reverse of the constructor.
     */
    public static ParserException createMalformed(Throwable cause, String message) {
        return new ParserException(message, cause);
    }
}
