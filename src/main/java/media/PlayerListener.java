/*
 * Listeners override only the events they need. The two onCues overloads take a CueSet or a raw
 * List, and both do nothing by default.
 */
package media;

import java.util.List;
import text.CueSet;

// Player events; each has an empty default.
public interface PlayerListener {
	default void onMediaMetadataChanged(MediaDetails details) {
	}

	default void onAudioAttributesChanged(AudioSettings settings) {
	}

	default void onCues(CueSet cues) {
	}

	default void onCues(List cues) {
	}

	default void onMetadata(TimedMetadata metadata) {
	}
}
