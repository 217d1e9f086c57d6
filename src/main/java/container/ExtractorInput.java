/*
 * Reads and skips bytes of an in-memory array, advancing a public position; each call checks the
 * remaining length first, so a short or negative request throws before anything is copied and
 * position stays put.
 */
package container;

import media.ParserException;

// Sequential reader over the bytes of an element; running out of data is a ParserException.
public class ExtractorInput {

    private final byte[] data;
    public int position;

    public ExtractorInput(byte[] data) {
        this.data = data;
    }

    public void readFully(byte[] target, int offset, int length) throws ParserException {
        require(length);
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public void skipFully(int length) throws ParserException {
        require(length);
        position += length;
    }

    private void require(int length) throws ParserException {
        // Comparing with data.length - position avoids overflow; with 10 bytes at position 8,
        // length 3 fails and length 2 passes.
        if (length < 0 || length > data.length - position) {
            throw ParserException.createMalformed(null, "Cannot read " + length + " bytes at " + position);
        }
    }
}
