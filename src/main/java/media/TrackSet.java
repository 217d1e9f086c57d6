package media;

// The tracks of the current media.
public final class TrackSet {
}
