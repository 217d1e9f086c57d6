package extractor;

// Maps a time in microseconds to a position.
public interface TimestampScaler {
	long scaleTimestamp(long timeUs);
}
