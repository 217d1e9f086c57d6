package media;

// Audio attributes of playback.
public final class AudioSettings {
}
