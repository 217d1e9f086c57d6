/*
 * Pairs a sample's start time in microseconds with its encoded bytes.
 */
package subtitles;

// An encoded subtitle sample.
public final class EncodedSample {
	public final long startTimeUs;
	public final byte[] data;

	public EncodedSample(long startTimeUs, byte[] data) {
		this.startTimeUs = startTimeUs;
		this.data = data;
	}
}
