// Stand-in for the media library's executor wrapper with its shutdown action.
package D0;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public class a_2 implements Executor {
    public final ExecutorService o;
    public final Consumer p;

    public a_2(ExecutorService o, Consumer p) { this.o = o; this.p = p; }

    public void execute(Runnable r) { o.execute(r); }
}
