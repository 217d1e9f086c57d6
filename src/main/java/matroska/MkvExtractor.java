package matroska;

import android.util.SparseArray;
import bytes.ParsableBytes;
import container.ExtractorInput;
import java.util.Arrays;
import java.util.List;
import media.ParserException;

// State of a Matroska extraction that the element handlers read and update.
public final class MkvExtractor {

    public final VarintReader varintReader = new VarintReader();
    public final SparseArray<MkvTrack> tracks = new SparseArray<>();
    public final ParsableBytes seekIdBuffer = new ParsableBytes(4);
    /**
     * Starts at 4 bytes; readScratch grows it for longer block headers.
     */
    public final ParsableBytes scratch = new ParsableBytes(4);
    public final ParsableBytes blockAdditionalData = new ParsableBytes(0);
    // The open TrackEntry, set by the caller.
    public MkvTrack currentTrack;
    // Set by the caller when a Cues element opens.
    public List<Long> cueTimes;
    public List<Long> cuePositions;
    public boolean seenCuePosition;
    public int blockState;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockSampleIndex;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReference;
    public long blockDurationUs;
    public long blockTimeUs;
    public long clusterTimecodeUs;
    public long discardPaddingNs;
    /**
     * The default of 1000000 ns per tick makes timecodes milliseconds.
     */
    public long timecodeScale = 1000000;
    public int seekEntryId;
    public long seekEntryPosition;
    public long segmentContentPosition;

    // Makes scratch.data[0..requiredLength) hold the block header, reading only the bytes not
    // yet held (scratch.limit, cleared by reset(0) at each block start).
    public void readScratch(ExtractorInput input, int requiredLength) throws ParserException {
        // scratch.limit counts header bytes already read for this block.
        int held = scratch.limit;
        // Smaller lengths read nothing, so a header can be parsed in growing steps.
        if (held >= requiredLength) {
            return;
        }
        if (scratch.data.length < requiredLength) {
            // Grows to the larger of double and needed: 4 becomes 8 for length 6, 12 for length
            // 12; held bytes are kept.
            scratch.data = Arrays.copyOf(scratch.data, Math.max(scratch.data.length * 2, requiredLength));
        }
        input.readFully(scratch.data, held, requiredLength - held);
        // Set only after readFully succeeds, so a failed read leaves the held count unchanged.
        scratch.limit = requiredLength;
    }

    public void requireTrack(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.createMalformed(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    public void requireCues(int id) throws ParserException {
        if (cueTimes == null || cuePositions == null) {
            throw ParserException.createMalformed(null, "Element " + id + " must be in a Cues");
        }
    }

    // Timecodes count timecodeScale nanoseconds each.
    public long scaleTimecodeToUs(long timecode) {
        // Example: timecode 1500 at scale 1000000 gives 1500 * 1000000 / 1000 = 1500000 us.
        return timecode * timecodeScale / 1000;
    }

    // Hands size input bytes to the track's output, after the header bytes stripped by
    // ContentCompAlgo 3; returns the bytes handed over. inBlockGroup changes nothing here.
    public int writeSample(ExtractorInput input, MkvTrack track, int size, boolean inBlockGroup)
            throws ParserException {
        // The whole sample is read first, so a short input throws before any output is written.
        byte[] sample = new byte[size];
        input.readFully(sample, 0, size);
        int written = size;
        if (track.strippedBytes != null) {
            track.output.data.writeBytes(track.strippedBytes);
            // Stripped bytes count in the result: size 100 with 3 stripped returns 103.
            written += track.strippedBytes.length;
        }
        track.output.data.writeBytes(sample);
        return written;
    }

    public void commitSample(MkvTrack track, long timeUs, int flags, int size, int offset) {
        // cryptoData is taken from the track at commit time; size and offset are passed as given.
        track.output.samples.add(new SampleSink.Sample(timeUs, flags, size, offset, track.cryptoData));
    }
}
