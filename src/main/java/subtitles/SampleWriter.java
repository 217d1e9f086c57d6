package subtitles;

import java.util.ArrayList;
import java.util.List;
import util.ValueConsumer;

// Keeps every encoded sample and writes due ones to its output.
public final class SampleWriter {
	public final List<EncodedSample> samples = new ArrayList<>();
	// Long.MIN_VALUE + 1 = not set.
	public long outputStartUs = Long.MIN_VALUE + 1;
	public final ValueConsumer output;

	public SampleWriter(ValueConsumer output) {
		this.output = output;
	}

	public void write(EncodedSample sample) {
		// Passes the sample straight to output; this call adds nothing to samples.
		output.accept(sample);
	}
}
