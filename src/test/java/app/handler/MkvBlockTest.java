/*
 * Drives MultiTypeHandler directly, without a file. readBlock receives raw element bodies through
 * an ExtractorInput, and parseElementValue receives unsigned values. Each test then checks the
 * state left on the MkvExtractor, its track t and that track's SampleSink. JUnit builds a fresh
 * instance for every test, so each test starts with t registered as track 1 and as the current
 * entry. Every read also asserts that the body was consumed exactly.
 */
package app.handler;

import static org.junit.Assert.*;

import container.ExtractorInput;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import matroska.MkvExtractor;
import matroska.MkvTrack;
import matroska.SampleSink.Sample;
import media.ParserException;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MkvBlockTest {
    private final MkvExtractor ex = new MkvExtractor();
    private final MultiTypeHandler h = new MultiTypeHandler(0, ex);
    private final MkvTrack t = new MkvTrack();

    {
        // seekIdAndRejectedElements clears currentTrack to reach the error raised for a track
        // element outside a TrackEntry.
        ex.tracks.put(1, t);
        ex.currentTrack = t;
    }

    /**
     * Keeps only the low 8 bits of each value, so literals such as 0xFF can be written without a
     * cast at every call.
     */
    private static byte[] b(int... v) {
        byte[] r = new byte[v.length];
        for (int i = 0; i < v.length; i++) r[i] = (byte) v[i];
        return r;
    }

    private void read(int id, byte[] d) throws ParserException {
        ExtractorInput in = new ExtractorInput(d);
        h.readBlock(id, d.length, in);
        // The handler must read each body to its end, no more and no less.
        assertEquals(d.length, in.position);
    }

    // Track 1 block: header bytes, then payload bytes 0, 1, 2, ...
    private void block(int id, int n, int... header) throws ParserException {
        // For example, block(163, 2, 0, 0, 0) builds the bytes 0x81, 0, 0, 0, 0, 1.
        byte[] d = new byte[1 + header.length + n];
        d[0] = (byte) 0x81;
        for (int i = 0; i < header.length; i++) d[i + 1] = (byte) header[i];
        for (int i = 0; i < n; i++) d[1 + header.length + i] = (byte) i;
        read(id, d);
    }

    private void v(long value, int id) throws ParserException {
        h.parseElementValue(value, id);
    }

    private static void fails(String message, ThrowingRunnable r) {
        assertEquals(message, assertThrows(ParserException.class, r).getMessage());
    }

    @Test public void simpleBlockWritesTimedSamples() throws Exception {
        // The three samples are 1, 2 and 3 bytes long, spaced by the 20 ms default duration: 3000,
        // 23000 and 43000 µs.
        v(5, 231);
        t.defaultSampleDurationNs = 20_000_000;
        block(163, 6, 0xFF, 0xFE, 0x82, 2, 1, 2);
        assertEquals(List.of(new Sample(3000, 1, 1, 0, null), new Sample(23000, 1, 2, 0, null),
                new Sample(43000, 1, 3, 0, null)), t.output.samples);
        assertArrayEquals(b(0, 1, 2, 3, 4, 5), t.output.data.toByteArray());
        // blockState is back at 0 once the whole block has been written.
        assertEquals(0, ex.blockState);
    }

    // sample sizes per lacing mode
    @Test public void lacingSizes() throws Exception {
        // In each laced block, the last frame takes whatever the earlier sizes leave. For example,
        // 255 + 255 + 10 gives 520, then 530 − 520 − 3 = 7; 6 bytes split evenly into 3 and 3; and
        // 35 − 10 − 11 − 9 = 5.
        block(163, 5, 0, 0, 0);
        block(163, 530, 0, 0, 2, 2, 255, 255, 10, 3);
        block(163, 6, 0, 0, 4, 1);
        block(163, 35, 0, 0, 6, 3, 0x40, 0x0A, 0x60, 0x00, 0xBD);
        String s = "";
        for (Sample x : t.output.samples) s += x.size() + " ";
        assertEquals("5 520 3 7 3 3 10 11 9 5 ", s);
    }

    // key-frame flags and unknown track
    @Test public void keyFlagsAndUnknownTrack() throws Exception {
        block(163, 1, 0, 0, 0);
        // The same zero-flag block yields flags 0 before this assignment and 1 after it.
        t.type = 2;
        block(163, 1, 0, 0, 0);
        // This body starts 0x82 instead of 0x81 and names a track missing from ex.tracks, so it
        // writes nothing; the sink still holds two samples and two bytes.
        read(163, b(0x82, 0, 0, 0x80, 9));
        assertEquals(List.of(0, 1), t.output.samples.stream().map(Sample::flags).toList());
        assertEquals(2, t.output.data.size());
    }

    // BlockGroup with VP9 BlockAdditional
    @Test public void blockGroupKeepsVp9Addition() throws Exception {
        t.codecId = "V_VP9";
        // Inside this block, all 4 payload bytes are written at once, but no sample record is
        // committed yet.
        block(161, 4, 0, 0, 0x80);
        assertEquals(0, ex.blockFlags);
        assertEquals(4, t.output.data.size());
        assertTrue(t.output.samples.isEmpty());
        v(4, 238);
        read(165, b(7, 8, 9));
        // After the value 1, the next 165 body does not replace the stored addition, which stays
        // 7, 8, 9.
        v(1, 238);
        read(165, b(1, 2, 3));
        assertArrayEquals(b(7, 8, 9), Arrays.copyOf(ex.blockAdditionalData.data, 3));
        ex.blockState = 0;
        read(165, b(4, 5));
    }

    // rules: bad varints
    @Test public void malformedVarintsRejected() {
        String m = "No valid varint length mask found";
        // A first byte of 0 has no set length bit, the same case VarintReader rejects with this
        // message.
        fails(m, () -> read(163, b(0, 0, 0, 0)));
        fails(m, () -> block(163, 4, 0, 0, 6, 1, 0));
    }

    @Test public void binaryTrackElements() throws Exception {
        read(25506, b(1, 2));
        read(30322, b(3));
        read(16877, b(4));
        assertArrayEquals(b(1, 2), t.codecPrivate);
        assertArrayEquals(b(3), t.projectionData);
        assertNull(t.dolbyVisionConfig);
        // Only after 16871 holds this value does a 16877 body reach dolbyVisionConfig; the earlier
        // body was read and dropped.
        v(0x64766343, 16871);
        read(16877, b(5, 6));
        assertArrayEquals(b(5, 6), t.dolbyVisionConfig);
        read(18402, b(9, 9));
        // This byte is written in front of every later sample's payload, so a 2-byte block
        // produces a 3-byte sample that carries the 18402 key.
        read(16981, b(0xAA));
        block(163, 2, 0, 0, 0);
        assertArrayEquals(b(0xAA, 0, 1), t.output.data.toByteArray());
        Sample s = t.output.samples.get(0);
        assertEquals(3, s.size());
        assertArrayEquals(b(9, 9), s.cryptoData().key);
        assertEquals(1, s.cryptoData().cryptoMode);
    }

    // SeekID, unknown id, element outside a TrackEntry
    @Test public void seekIdAndRejectedElements() throws Exception {
        read(21419, b(0x12, 0x34));
        assertEquals(0x1234, ex.seekEntryId);
        read(21419, b(1, 2, 3, 4));
        assertEquals(0x01020304, ex.seekEntryId);
        // The SeekID body is read as a big-endian number of 0 to 4 bytes, and an empty body gives
        // 0.
        read(21419, b());
        assertEquals(0, ex.seekEntryId);
        fails("Invalid SeekID size: 5", () -> read(21419, b(1, 2, 3, 4, 5)));
        fails("Unexpected id: 19899", () -> read(19899, b(1)));
        ex.currentTrack = null;
        fails("Element 25506 must be in a TrackEntry", () -> read(25506, b(1)));
    }

    // track fields and mappings
    @Test public void unsignedTrackValues() throws Exception {
        long[][] a = {{131, 1}, {136, 1}, {21930, 3}, {176, 640}, {186, 480}, {215, 7}, {22186, 6_500_000_000L},
                {2352003, 20_000_000}, {21432, 1}, {21432, 7}, {30321, 3}, {30321, 9}, {21946, 16}, {21946, 2},
                {21945, 1}};
        for (long[] e : a) v(e[1], (int) e[0]);
        // Values are mapped rather than copied. For example, 21432 set to 1 and then 7 leaves
        // stereoMode at 2, and 21946 set to 16 gives 6, which is what
        // ColorInfoUtils.toColorTransfer returns for 16; the following 2 does not change it.
        assertEquals("1 true false 640x480 7 6500000000 20000000 2 3 6 2 false", t.type + " " + t.isDefault
                + " " + t.isForced + " " + t.width + "x" + t.height + " " + t.number + " " + t.codecDelayNs + " "
                + t.defaultSampleDurationNs + " " + t.stereoMode + " " + t.projectionType + " " + t.colorTransfer
                + " " + t.colorRange + " " + t.hasColorInfo);
        v(2, 21945);
        v(9, 21947);
        v(3, 21947);
        // hasColorInfo stays false after the first batch and becomes true only once these range
        // and space values arrive.
        assertEquals("1 6 true", t.colorRange + " " + t.colorSpace + " " + t.hasColorInfo);
        v(10, 21938);
        assertEquals(10, t.bitsPerChannel);
    }

    // durations, timecode scale, seek position and cues
    @Test public void timingAndCueValues() throws Exception {
        v(100_000, 2807729);
        v(50, 231);
        v(3, 155);
        ex.segmentContentPosition = 4096;
        v(100, 21420);
        // With 2807729 set to 100000, each tick is 100 µs: 50 becomes 5000, 3 becomes 300, and the
        // seek position is 4096 + 100.
        assertEquals("5000 300 4196", ex.clusterTimecodeUs + " " + ex.blockDurationUs + " " + ex.seekEntryPosition);
        fails("Element 179 must be in a Cues", () -> v(1, 179));
        ex.cueTimes = new ArrayList<>();
        ex.cuePositions = new ArrayList<>();
        v(2, 179);
        v(500, 241);
        v(4, 179);
        // Only the first 241 value is kept as a cue position, so 900 is not added.
        v(900, 241);
        assertEquals(List.of(200L, 400L), ex.cueTimes);
        assertEquals(List.of(500L), ex.cuePositions);
    }

    // version and encoding checks
    @Test public void versionAndEncodingChecks() throws Exception {
        v(9, 4660);
        // Each entry lists an id, an element name, a refused value and an accepted value. The
        // accepted value is fed first, and the refused one must fail with the element name and
        // that value in the message.
        for (String c : new String[] {"17143 EBMLReadVersion 2 1", "17029 DocTypeReadVersion 3 2", "20529 ContentEncodingOrder 1 0",
                "20530 ContentEncodingScope 2 1", "16980 ContentCompAlgo 0 3", "18401 ContentEncAlgo 4 5", "18408 AESSettingsCipherMode 2 1"}) {
            String[] p = c.split(" ");
            int id = Integer.parseInt(p[0]);
            v(Long.parseLong(p[3]), id);
            fails(p[1] + " " + p[2] + " not supported", () -> v(Long.parseLong(p[2]), id));
        }
    }
}
