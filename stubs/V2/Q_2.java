// Stand-in for the measurement SDK's logger with its level channels.
package V2;

import android.util.Log;

public class Q_2 {
    public final Ch A_2 = new Ch(Log.INFO), z = new Ch(Log.DEBUG), B = new Ch(Log.VERBOSE), w = new Ch(Log.WARN), t = new Ch(Log.ERROR);

    public static class Ch {
        final int level;

        Ch(int level) { this.level = level; }

        public void a(String msg) { Log.println(level, "FA", msg); }

        public void b(String msg, Object v) { a(msg + ", " + v); }

        public void c(Object v1, Object v2, String msg) { a(msg + ", " + v1 + ", " + v2); }
    }
}
