package app.selection;

import collect.ItemSequence;
import media.FormatGroup;

// Builds the per-track info list of one track group.
public interface TrackInfoFactory {
	/**
	 * formatSupport holds one support level per format of the group, by index.
	 */
	ItemSequence createTracks(int groupIndex, FormatGroup group, int[] formatSupport);
}
