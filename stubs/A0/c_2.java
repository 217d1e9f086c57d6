// Stand-in for the media library's small consumers; kind 2 shuts an executor down.
package A0;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public class c_2 implements Consumer {
    final int kind;

    public c_2(int kind) { this.kind = kind; }

    public void accept(Object x) { if (kind == 2) ((ExecutorService) x).shutdown(); }
}
