package media;

// Metadata found in the stream at a time.
public final class TimedMetadata {
}
