/*
 * Loads one resource by opening its spec through a wrapper around the upstream source and handing
 * the resolved URI and input to the Parser, which produces result. Each instance takes an id from
 * a shared counter, and release does nothing.
 */
package app.tasks;

import android.net.Uri;

import g0.z_2;

import java.io.IOException;

public final class ParsingLoadable implements Loadable {
    /**
     * volatile makes the value written on the loading thread visible to other threads that read
     * it.
     */
    public volatile Object result;
    public final long loadTaskId;
    public final z_2 dataSource;
    public final g0.k_2 dataSpec;
    public final int priority;
    public final Parser parser;

    public ParsingLoadable(final g0.h_2 upstream, final g0.k_2 spec, final int priority, final Parser parser) {
        this.dataSource = new z_2(upstream);
        this.dataSpec = spec;
        this.priority = priority;
        this.parser = parser;
        this.loadTaskId = y0.t_2.b.getAndIncrement();
    }

    @Override
    public final void load() throws IOException {
        // p is reset to 0 at the start of every load, including repeated calls.
        this.dataSource.p = 0L;
        final g0.j_2 input = new g0.j_2(this.dataSource, this.dataSpec);
        try {
            input.o.D(input.p);
            input.r = true;
            final Uri uri = this.dataSource.o.v();
            uri.getClass();
            this.result = this.parser.parse(uri, input);
        }
        finally {
            // Runs whether parsing succeeds or throws.
            e0.z_2.g(input);
        }
    }

    @Override
    public final void release() {
    }
}
