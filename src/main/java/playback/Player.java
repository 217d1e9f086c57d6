package playback;

import media.MediaDetails;

// Player state that callbacks read at call time.
public final class Player {
	/**
	 * Read at call time, so callbacks see the latest assignment.
	 */
	public MediaDetails mediaMetadata;
}
