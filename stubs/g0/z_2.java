// Stand-in for the media library's byte-counting data source.
package g0;

import android.net.Uri;
import java.io.IOException;

public class z_2 implements h_2 {
    public final h_2 o;
    public long p;

    public z_2(h_2 upstream) { o = upstream; }

    /**
     * D keeps no opened URI, unlike the library.
     */
    public long D(k_2 spec) throws IOException { return o.D(spec); }

    public Uri v() { return o.v(); }

    public int read(byte[] b, int off, int len) throws IOException {
        int n = o.read(b, off, len);
        if (n > 0) p += n;
        return n;
    }

    public void close() throws IOException { o.close(); }
}
