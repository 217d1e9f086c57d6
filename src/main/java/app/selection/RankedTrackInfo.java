/*
 * TrackInfo subtype that also carries a max-size flag, the group's rank and a FormatSupportCheck
 * object that several tracks can hold in common.
 */
package app.selection;

import media.FormatGroup;

// Track info with the group's rank and shared support check.
public final class RankedTrackInfo extends TrackInfo {
	public final boolean useMaxSize;
	public final FormatSupportCheck check;
	public final int rank;

	public RankedTrackInfo(int groupIndex, FormatGroup group, int trackIndex, SelectionParameters params, int support,
			boolean useMaxSize, FormatSupportCheck check, int rank) {
		super(groupIndex, group, trackIndex, params, support);
		this.useMaxSize = useMaxSize;
		this.check = check;
		this.rank = rank;
	}
}
