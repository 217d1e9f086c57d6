/*
 * Mutable holder for one track's properties as Matroska elements are parsed, plus the SampleSink
 * that collects its samples.
 */
package matroska;

import container.CryptoData;

// One Matroska TrackEntry; -1 marks colour, stereo and projection values not given.
public final class MkvTrack {

    public final SampleSink output = new SampleSink();
    public String codecId;
    public int type;
    public int number;
    public boolean isDefault;
    public boolean isForced;
    public int channelCount;
    public int audioBitDepth;
    public int width;
    public int height;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    /**
     * A -1 start lets an absent element be told apart from an explicit zero.
     */
    public int stereoMode = -1;
    public int projectionType = -1;
    public byte[] projectionData;
    public byte[] codecPrivate;
    /**
     * When set, MkvExtractor.writeSample writes these bytes ahead of each sample and counts them
     * in the size it returns.
     */
    public byte[] strippedBytes;
    /**
     * commitSample attaches this to every sample of the track it records.
     */
    public CryptoData cryptoData;
    public int blockAddIdType;
    public byte[] dolbyVisionConfig;
    public int maxBlockAdditionId;
    public long codecDelayNs;
    public long seekPreRollNs;
    public long defaultSampleDurationNs;
    public boolean hasColorInfo;
    public int bitsPerChannel;
    public int colorRange = -1;
    public int colorTransfer = -1;
    public int colorSpace = -1;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
}
