// Stand-in for the media library's quiet close.
package e0;

import java.io.Closeable;
import java.io.IOException;

public class z_2 {
    public static void g(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (IOException ignored) {
        }
    }
}
