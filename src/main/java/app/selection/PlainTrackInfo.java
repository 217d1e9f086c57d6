/*
 * TrackInfo subtype with no extra fields that passes every argument to the base constructor.
 */
package app.selection;

import media.FormatGroup;

// Track info without extras.
public final class PlainTrackInfo extends TrackInfo {
	public PlainTrackInfo(int groupIndex, FormatGroup group, int trackIndex, SelectionParameters params, int support) {
		super(groupIndex, group, trackIndex, params, support);
	}
}
