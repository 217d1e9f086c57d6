package encoders;

// Thrown when an object cannot be encoded.
public final class EncodeFailure extends Exception {
	public EncodeFailure(String message) {
		super(message);
	}
}
