package app.selection;

import media.FormatGroup;

// Track info that says whether its size fits the viewport limit.
public final class SizedTrackInfo extends TrackInfo {
	public final String tag;
	public final int manualGroupIndex;
	public final boolean allowed;

	/**
	 * allowed is decided by the caller; this class only stores it.
	 */
	public SizedTrackInfo(int groupIndex, FormatGroup group, int trackIndex, SelectionParameters params, int support,
			String tag, int manualGroupIndex, boolean allowed) {
		super(groupIndex, group, trackIndex, params, support);
		this.tag = tag;
		this.manualGroupIndex = manualGroupIndex;
		this.allowed = allowed;
	}
}
