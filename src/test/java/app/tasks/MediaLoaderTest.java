/*
 * Tests MediaLoader, which runs one Loadable at a time on its own named thread and reports to a
 * LoadCallback. Every callback appends to log, and error also pops the next LoadErrorAction from
 * actions, so each test queues one action per expected failure. Job is a controllable Loadable
 * that can fail or block on a latch. await polls a condition while draining the main looper, where
 * callbacks are expected to arrive, and later moves the looper clock forward so delayed retries
 * come due.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import g0.h_2;
import g0.k_2;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaLoaderTest {
    /**
     * Synchronized because load() appends from the loader thread while callbacks and assertions
     * use other threads.
     */
    final List<String> log = Collections.synchronizedList(new ArrayList<>());
    final List<LoadErrorAction> actions = new ArrayList<>();
    final LoadCallback cb = new LoadCallback() {
        public void completed(Loadable l, long now, long dur) { log.add("done"); }
        public void canceled(Loadable l, long now, long dur, boolean released) { log.add("canceled"); }
        public LoadErrorAction error(Loadable l, long now, long dur, IOException e, int n) {
            // n is the error count for this load, so the first failure logs "e1"; remove(0) throws
            // if no action was queued.
            log.add(e.getMessage() + n);
            return actions.remove(0);
        }
    };

    class Job implements Loadable {
        final CountDownLatch gate = new CountDownLatch(1);
        /**
         * Volatile since the loader thread writes these and the test thread polls them.
         */
        volatile String thread;
        volatile int runs;
        boolean fail, block;
        public void load() throws IOException {
            thread = Thread.currentThread().getName();
            runs++;
            try {
                if (block) gate.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            log.add("loaded");
            if (fail) throw new IOException("e");
        }
        public void release() {}
    }

    static void await(BooleanSupplier ok) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s, idling the main looper each round so posted
        // callbacks can run before the next check.
        for (int i = 0; i < 500 && !ok.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ok.getAsBoolean());
    }

    static void later(Duration d) { shadowOf(Looper.getMainLooper()).idleFor(d); }

    @Test
    public void loadCompletesOnLoaderThreadThenReleases() throws Exception {
        MediaLoader loader = new MediaLoader("t");
        Job job = new Job();
        loader.startLoading(job, cb, 0);
        assertTrue(loader.isLoading());
        assertFalse(loader.hasFatalError());
        assertThrows(IllegalStateException.class, () -> loader.startLoading(job, cb, 0));
        await(() -> log.contains("done"));
        assertEquals("ExoPlayer:Loader:t", job.thread);
        assertFalse(loader.isLoading());
        loader.maybeThrowError();
        String[] ran = new String[2];
        // The first call fills ran[0] and any second call ran[1], so the expected null proves the
        // callback ran once, on the loader thread.
        loader.release(() -> ran[ran[0] == null ? 0 : 1] = Thread.currentThread().getName());
        // Termination shows that release also shut the executor service down.
        assertTrue(loader.executor.o.awaitTermination(5, TimeUnit.SECONDS));
        assertArrayEquals(new String[] {"ExoPlayer:Loader:t", null}, ran);
    }

    // retry then fatal; errors stay silent until their count passes the threshold
    @Test
    public void retriesThenFailsFatally() throws Exception {
        MediaLoader loader = new MediaLoader("r");
        Job job = new Job();
        job.fail = true;
        LoadErrorAction retry = new LoadErrorAction(0, 5000, false);
        actions.addAll(Arrays.asList(retry, retry, MediaLoader.DONT_RETRY_FATAL));
        loader.startLoading(job, cb, 1);
        await(() -> log.contains("e1"));
        assertTrue(loader.isLoading());
        // With threshold 1, the first error (count 1) does not exceed it and stays silent, while
        // the second (count 2) makes maybeThrowError throw.
        loader.maybeThrowError();
        later(Duration.ofSeconds(5));
        await(() -> log.contains("e2"));
        assertTrue(loader.isLoading());
        assertThrows(IOException.class, loader::maybeThrowError);
        later(Duration.ofSeconds(5));
        await(() -> log.contains("e3"));
        // The third action ends retrying: loading stops, the error is fatal, and the job ran three
        // times.
        assertFalse(loader.isLoading());
        assertTrue(loader.hasFatalError());
        assertThrows(IOException.class, loader::maybeThrowError);
        assertEquals(3, job.runs);
    }

    // cancel after an error and during a load
    @Test
    public void cancelStopsRetriesAndLaterCallbacks() throws Exception {
        MediaLoader loader = new MediaLoader("c");
        Job job = new Job();
        job.fail = true;
        actions.add(new LoadErrorAction(0, 1000, false));
        loader.startLoading(job, cb, 0);
        await(() -> log.contains("e1"));
        loader.cancel();
        assertFalse(loader.isLoading());
        loader.maybeThrowError();
        // Five seconds pass without a rerun, so the cancel dropped the pending retry.
        later(Duration.ofSeconds(5));
        assertEquals(1, job.runs);
        Job slow = new Job();
        slow.block = true;
        loader.startLoading(slow, cb, 0);
        await(() -> slow.runs == 1);
        loader.cancel();
        slow.gate.countDown();
        // A cancel while the job is blocked logs canceled at once; the load then still finishes
        // and logs loaded, and the sleep and idle confirm that no completion or error callback
        // follows.
        await(() -> log.size() == 5);
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "e1", "canceled", "canceled", "loaded"), log);
        // A cancel with no active load is expected to throw NullPointerException.
        assertThrows(NullPointerException.class, loader::cancel);
    }

    // release during a load: no callbacks, release callback once after the load
    @Test
    public void releaseDuringLoadRunsCallbackAfterIt() throws Exception {
        MediaLoader loader = new MediaLoader("x");
        Job slow = new Job();
        slow.block = true;
        loader.startLoading(slow, cb, 0);
        await(() -> slow.runs == 1);
        loader.release(() -> log.add("released"));
        // Release stops loading at once, yet its callback waits until the blocked load returns,
        // and no canceled callback is logged.
        assertFalse(loader.isLoading());
        slow.gate.countDown();
        assertTrue(loader.executor.o.awaitTermination(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "released"), log);
    }

    @Test
    public void parsingLoadableReadsThroughParser() throws Exception {
        List<Object> seen = new ArrayList<>();
        Uri uri = Uri.parse("file:///a");
        k_2 spec = new k_2(uri);
        h_2 up = new h_2() {
            int pos;
            // Opening records the spec and reports length 3; read serves "abc" one byte per call,
            // then -1.
            public long D(k_2 s) { seen.add(s); return 3; }
            public Uri v() { return uri; }
            public int read(byte[] b, int off, int len) {
                if (pos == 3) return -1;
                b[off] = (byte) ("abc".charAt(pos++));
                return 1;
            }
            public void close() { seen.add("closed"); }
        };
        Parser parser = (u, in) -> {
            // The parser fails on any second use, which the direct pl::load call below relies on.
            if (seen.contains("parsed")) throw new IOException("bad");
            seen.add("parsed");
            return u + " " + new String(in.readAllBytes());
        };
        ParsingLoadable pl = new ParsingLoadable(up, spec, 0, parser);
        assertSame(up, pl.dataSource.o);
        // Each new ParsingLoadable gets the next loadTaskId.
        assertEquals(pl.loadTaskId + 1, new ParsingLoadable(up, spec, 0, parser).loadTaskId);
        new MediaLoader("p").startLoading(pl, cb, 0);
        await(() -> log.contains("done"));
        assertEquals("file:///a abc", pl.result);
        assertEquals(3, pl.dataSource.p);
        assertEquals(Arrays.asList(spec, "parsed", "closed"), seen);
        assertThrows(IOException.class, pl::load);
        // The failed reload leaves the earlier result and still closes the source.
        assertEquals("file:///a abc", pl.result);
        assertEquals("closed", seen.get(seen.size() - 1));
    }
}
