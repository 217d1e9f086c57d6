// Stand-in for a pending Play services RPC.
package Z2;

import java.io.IOException;

public class i {
    public IOException error;

    public synchronized boolean c(IOException e) {
        if (error != null) return false;
        error = e;
        return true;
    }
}
