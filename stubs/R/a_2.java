// Stand-in for the media library's named thread factory.
package R;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    final String name;

    public a_2(String name, int kind) { this.name = name; }

    public Thread newThread(Runnable r) { return new Thread(r, name); }
}
