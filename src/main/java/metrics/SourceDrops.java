package metrics;

import java.util.Map;

// Dropped-event counts of one log source by reason code.
public final class SourceDrops {
	public final String source;
	/**
	 * Keys are DropReason codes; values are dropped-event totals.
	 */
	public final Map<Integer, Long> counts;

	public SourceDrops(String source, Map<Integer, Long> counts) {
		this.source = source;
		this.counts = counts;
	}
}
