/*
 * Describes one track of a format group: the constructor resolves the track's format once and
 * keeps it with the group, indices, parameters and support level for subclasses to extend.
 */
package app.selection;

import media.FormatGroup;
import media.StreamFormat;

// One track of a group with its format and support level.
public class TrackInfo {
	public final int groupIndex;
	public final FormatGroup group;
	public final int trackIndex;
	public final StreamFormat format;
	public final SelectionParameters params;
	public final int support;

	public TrackInfo(int groupIndex, FormatGroup group, int trackIndex, SelectionParameters params, int support) {
		this.groupIndex = groupIndex;
		this.group = group;
		this.trackIndex = trackIndex;
		// trackIndex must lie within group.formats, or this lookup throws.
		this.format = group.formats[trackIndex];
		this.params = params;
		this.support = support;
	}
}
