// Stand-in for the media library's load-id counter.
package y0;

import java.util.concurrent.atomic.AtomicLong;

public class t_2 {
    public static final AtomicLong b = new AtomicLong();
}
