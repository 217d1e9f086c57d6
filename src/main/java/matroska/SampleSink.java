package matroska;

import container.CryptoData;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

// Per-track output: the sample bytes written so far and one record per committed sample.
public final class SampleSink {

    /**
     * Bytes of all samples back to back; sample sizes sum to its length, e.g. 1+2+3 = 6.
     */
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final List<Sample> samples = new ArrayList<>();

    public record Sample(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
    }
}
