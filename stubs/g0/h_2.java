// Stand-in for the media library's data source.
package g0;

import android.net.Uri;
import java.io.IOException;

public interface h_2 {
    long D(k_2 spec) throws IOException;

    Uri v();

    int read(byte[] b, int off, int len) throws IOException;

    void close() throws IOException;
}
