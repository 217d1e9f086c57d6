package bytes;

// A byte array with a read position and a limit.
public final class ParsableBytes {

    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int length) {
        data = new byte[length];
        limit = length;
    }

    // Empties the buffer for limit bytes; the array is replaced when it is too short.
    public void reset(int limit) {
        // Only grows; a large enough array is kept with its old bytes past limit.
        if (data.length < limit) {
            data = new byte[limit];
        }
        position = 0;
        this.limit = limit;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            // Big-endian; the & 255 stops sign extension, so bytes FF 00 00 01 give 4278190081.
            value = value << 8 | data[position++] & 255;
        }
        return value;
    }
}
