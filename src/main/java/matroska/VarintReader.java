package matroska;

import container.ExtractorInput;
import media.ParserException;

// Reads EBML variable-length integers: the first set bit of the first byte marks the length.
public final class VarintReader {

    public int lastLength;
    private final byte[] buffer = new byte[8];

    // Reads one varint; allowEndOfInput is not supported, so running out of data always throws.
    public long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask,
            int maximumAllowedLength) throws ParserException {
        input.readFully(buffer, 0, 1);
        int first = buffer[0] & 255;
        // Leading zeros over 32 bits less 23 give the length: 0x81 gives 1 byte, 0x40 gives 2, and
        // 0 would give 9.
        int length = Integer.numberOfLeadingZeros(first) - 23;
        if (first == 0 || length > maximumAllowedLength) {
            throw ParserException.createMalformed(null, "No valid varint length mask found");
        }
        input.readFully(buffer, 1, length - 1);
        // Drops the marker bit when asked; for length 2, bytes 0x40 0x0A read as 10.
        long value = removeLengthMask ? first & ~(0x100 >> length) : first;
        for (int i = 1; i < length; i++) {
            value = value << 8 | buffer[i] & 255;
        }
        // Bytes taken by the last varint, marker byte included.
        lastLength = length;
        return value;
    }
}
