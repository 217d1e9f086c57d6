// Stand-in for the media library's data-source input stream.
package g0;

import java.io.IOException;
import java.io.InputStream;

public class j_2 extends InputStream {
    public final z_2 o;
    public final k_2 p;
    public boolean r;
    boolean closed;

    public j_2(z_2 source, k_2 spec) { o = source; p = spec; }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n = read(one, 0, 1);
        return n < 0 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // Reads after close still reach the source, unlike the library, which throws.
        if (!r) {
            o.D(p);
            r = true;
        }
        return o.read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            closed = true;
            o.close();
        }
    }
}
