/*
 * Drives DispatchRunnable, which takes a case number (in a few calls another object) plus a target
 * and acts on that target in run(). Each test builds targets, runs cases synchronously through
 * run, and checks their side effects. later advances the main looper clock for posted frames and
 * delayed work, and logged counts matching log lines. The field n is built afresh for each test
 * instance from the Robolectric application and serves the measurement and trigger cases.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import V2.*;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.ArrayAdapter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    final n0_2 n = new n0_2(RuntimeEnvironment.getApplication());

    static void run(int id, Object target) { new DispatchRunnable(id, target).run(); }

    /**
     * Counts lines for the tag whose message contains the text; the tests expect exactly 1, so a
     * repeated line also fails.
     */
    static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(msg)).count();
    }

    static void later(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    // auto-scroll (2), list refresh (13)
    @Test
    public void autoScrollRunsFramesUntilListEnd() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        m.V_2 list = new m.V_2(a);
        list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, Collections.nCopies(100, "row")));
        a.setContentView(list);
        // Runs pending layout so the list has visible rows before scrolling starts.
        later(10);
        J.d_2 h = new J.d_2(list);
        // An o.d of 2 makes e() check canScrollList(1), downward; the three flags start true and
        // must all be cleared once the list end is reached, with row 99 of 100 last visible.
        h.o.d = 2;
        h.A = h.B = h.C = true;
        list.postOnAnimation(new DispatchRunnable(2, h));
        later(10);
        assertFalse(h.C || h.A || h.B);
        assertEquals(99, list.getLastVisiblePosition());
        list.z = "pending";
        run(13, list);
        assertNull(list.z);
    }

    // overflow (14), fade-out (20), item animations (21), staggered grid (default), locked callback (12)
    @Test
    public void widgetFrames() {
        m.h_2 menu = new m.h_2();
        run(14, new Toolbar(new ActionMenuView(menu)));
        run(14, new Toolbar(null));
        assertTrue(menu.shown);
        x1.e_2 fade = new x1.e_2();
        fade.v = 1;
        fade.u.start();
        later(100);
        // Case 20 is expected to move v from 1 to 3 and let the running animator settle at 0
        // within 600 ms.
        run(20, fade);
        assertEquals(3, fade.v);
        later(600);
        assertEquals(0f, (float) fade.u.getAnimatedValue(), 0f);
        run(21, new RecyclerView(new x1.b_2()));
        run(21, new RecyclerView(null));
        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager();
        run(22, grid);
        run(-1, grid);
        // Both ids land on the grid path, so checks counts 2.
        assertEquals(2, grid.checks);
        int[] calls = {0};
        run(12, new Z2.m_2(() -> calls[0]++));
        assertEquals(1, calls[0]);
    }

    @Test
    public void registersFiveListenerWrappersInOrder() {
        List<Integer> codes = new ArrayList<>();
        T3.b_2[] owner = new T3.b_2[1];
        int[] fail = {-1};
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // enforceInterface rejects a parcel whose token is not "maps", the descriptor
                // F2.a_2 writes, and every registration must also pass a wrapper around the owner
                // itself.
                data.enforceInterface("maps");
                assertSame(owner[0], ((Q2.u_2) data.readStrongBinder()).a);
                codes.add(code);
                // The RemoteException leaves transact through F2.a_2.M, which still recycles both
                // parcels; the case must stop there and rethrow it wrapped in H2.a_2, so 30, 31
                // and 33 are never sent.
                if (code == fail[0]) throw new RemoteException();
                return true;
            }
        };
        owner[0] = new T3.b_2(new Q2.o_2(new F2.a_2(remote, "maps")), null);
        run(3, owner[0]);
        assertEquals(Arrays.asList(32, 84, 30, 31, 33), codes);
        codes.clear();
        fail[0] = 84;
        H2.a_2 e = assertThrows(H2.a_2.class, () -> run(3, owner[0]));
        assertTrue(e.getCause() instanceof RemoteException);
        assertEquals(Arrays.asList(32, 84), codes);
        // A null map holder must be skipped without error.
        run(3, new T3.b_2(null, null));
    }

    // disconnect (5), worker post (6), background (7), upload setup (8), controller call (4), scheduling (9)
    @Test
    public void measurementServiceFlow() throws Exception {
        m1_2 client = n.o();
        run(5, new l1_2(client));
        // Case 5 records the disconnected service component on the client.
        assertEquals(new ComponentName(n.o, "com.google.android.gms.measurement.AppMeasurementService"), client.gone);
        run(6, new g3.b_2(new l1_2(client)));
        // get() waits for an empty task submitted after the work case 6 queued, so the check below
        // follows that work if n.u.e runs tasks in order.
        n.u.e.submit(() -> {}).get();
        assertTrue(client.x());
        u1_2 tracker = n.q();
        n.r.set.put(A.N0, true);
        run(7, new r1_2((s1_2) tracker.t.q, 111, 222));
        assertTrue(n.s.G.a() && tracker.r && ((s1_2) tracker.t.q).canceled);
        // Case 7 is expected to store the second number, 222, not 111, cancel the s1_2, send one
        // item carrying the package name and schedule a single 5000 ms delay.
        assertEquals(222, tracker.t.at);
        assertEquals(n.o.getPackageName(), ((Q1_2) client.sent.get(0)).a);
        assertEquals(Arrays.asList(5000L), n.I.delays);
        SQLiteDatabase db = n.o.openOrCreateDatabase("google_app_measurement.db", 0, null);
        db.execSQL("CREATE TABLE trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
        for (long t : new long[] {0, System.currentTimeMillis()}) {
            ContentValues v = new ContentValues();
            v.put("timestamp_millis", t);
            db.insert("trigger_uris", null, v);
        }
        g0_2 source = new g0_2();
        J1_2 c = new J1_2(n, source);
        new DispatchRunnable(c, null).run();
        // Only the row at time 0 counts as stale and is deleted, leaving one, and the log reports
        // that count.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "trigger_uris"));
        assertEquals(1, logged("FA", "Deleted stale trigger uris. rowsDeleted, 1"));
        assertSame(source, n.r.r);
        assertTrue(c.A_2.get() && c.F == 5 && c.G_3 == 5 && c.w.v.g() > 0 && c.y != null);
        new DispatchRunnable(c.r, true).run();
        run(9, new R1_2(n));
        // Case 9 appends three 500 ms delays after the 5000 ms one from case 7, since n is shared
        // within the test.
        assertEquals(Arrays.asList(5000L, 500L, 500L, 500L), n.I.delays);
    }

    // trigger registration (10)
    @Test
    public void registersTriggerOnlyWhenEligible() throws Exception {
        o_2 pending = new o_2();
        n.A_2.z = pending;
        run(10, n);
        assertTrue(pending.canceled);
        // Case 10 replaces z off the test thread, so this polls every 10 ms for up to about 5 s.
        for (int i = 0; i < 500 && n.A_2.z == pending; i++) Thread.sleep(10);
        assertNotSame(pending, n.A_2.z);
        // With eligible set to 0 the pending registration must stay uncancelled, and only a log
        // line results.
        n.w.eligible = 0;
        n.A_2.z = pending;
        pending.canceled = false;
        run(10, n);
        assertFalse(pending.canceled);
        assertEquals(1, logged("FA", "registerTrigger called but app not eligible"));
    }

    // no-op read (1), wake lock (11), RPC timeout (15), client calls (16-18), case 19
    @Test
    public void remainingCases() {
        new DispatchRunnable(new e1.i(null), 0).run();
        Y2.a_2 lock = new Y2.a_2("sync");
        lock.held = 2;
        run(11, lock);
        assertFalse(lock.b());
        // From a held count of 2, case 11 is expected to release fully, count c once and log the
        // forced release.
        assertEquals(1, lock.c);
        assertEquals(1, logged("WakeLock", "sync ** IS FORCE-RELEASED ON TIMEOUT **"));
        Z2.i rpc = new Z2.i();
        run(15, rpc);
        // The second timeout run keeps the TIMEOUT error but adds no second "No response" line.
        run(15, rpc);
        assertEquals("TIMEOUT", rpc.error.getMessage());
        assertEquals(1, logged("Rpc", "No response"));
        r2.c_2 api = new r2.c_2();
        s2.o_2 wrapper = new s2.o_2(api);
        run(17, new e1.i(wrapper));
        assertEquals("r2.c_2 disconnecting because it was signed out.", api.reason);
        assertFalse(api.up);
        // Case 17 disconnects with the signed-out reason; case 16 on the wrapper brings the api
        // back up.
        run(16, wrapper);
        assertTrue(api.up);
        int[] code = {0};
        run(18, new s2.y_2(r -> code[0] = r.a));
        assertEquals(4, code[0]);
        assertThrows(NullPointerException.class, new DispatchRunnable(new s2.m_2(), null)::run);
    }
}
