/*
 * Builds the candidate track list for one format group when adaptive selection applies. One
 * FormatSupportCheck is shared by every RankedTrackInfo in the group, and each track also gets the
 * group's rank, the shared parameters and the useMaxSize flag.
 */
package app.selection;

import collect.ItemList;
import collect.ItemListBuilder;
import collect.ItemSequence;

import media.FormatGroup;

public final class AdaptiveTrackFactory implements TrackInfoFactory {
	public final SelectorCore selector;
	public final SelectionParameters params;
	public final boolean useMaxSize;
	public final int[] ranks;

	public AdaptiveTrackFactory(SelectorCore selector, SelectionParameters params, boolean useMaxSize, int[] ranks) {
		this.selector = selector;
		this.params = params;
		this.useMaxSize = useMaxSize;
		this.ranks = ranks;
	}

	@Override
	public final ItemSequence createTracks(int groupIndex, FormatGroup trackGroup, int[] support) {
		SelectorCore selector = this.selector;
		// Dereferences selector so a null selector fails here with a NullPointerException, before
		// any track is built.
		selector.getClass();
		FormatSupportCheck supportCheck = new FormatSupportCheck(selector, this.params);
		// groupIndex must be a valid index into ranks; each track in the group gets the same rank.
		int rank = this.ranks[groupIndex];
		ItemListBuilder builder = ItemList.builder();
		for (int i = 0; i < trackGroup.length; ++i) {
			RankedTrackInfo track = new RankedTrackInfo(
					groupIndex, trackGroup, i,
					this.params, support[i],
					this.useMaxSize, supportCheck, rank);
			builder.add(track);
		}
		return builder.build();
	}
}
