package extractor;

// Sample rate and length of a stream.
public final class StreamInfo {
	public final int sampleRate;
	public final long totalSamples;

	public StreamInfo(int sampleRate, long totalSamples) {
		this.sampleRate = sampleRate;
		this.totalSamples = totalSamples;
	}
}
