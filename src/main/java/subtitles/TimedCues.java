/*
 * Holds a set of cues together with their start, duration and a precomputed end time.
 */
package subtitles;

import collect.ItemList;

// Cues shown from startTimeUs for durationUs.
public final class TimedCues {
	public final long startTimeUs;
	public final long durationUs;
	public final long endTimeUs;
	public final ItemList cues;

	public TimedCues(long startTimeUs, long durationUs, ItemList cues) {
		this.startTimeUs = startTimeUs;
		this.durationUs = durationUs;
		// The end time is computed once here; for example, a start of 2000000 and a duration of
		// 500000 give an end of 2500000.
		this.endTimeUs = startTimeUs + durationUs;
		this.cues = cues;
	}
}
