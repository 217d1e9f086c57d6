/*
 * Exercises MultiTypeHandler, whose behaviour is chosen by its constructor argument: an int kind,
 * a separator, a map, a Context, or a target object. Each test builds fresh handlers and checks
 * what they leave behind, through the exposed target field, the Android log, recorded Binder
 * transactions or completed tasks. Log checks rely on ShadowLog keeping entries for the whole
 * test, so assertLast reads only the newest entry for a tag. Telemetry and event tests drain
 * Robolectric's main looper, or poll a queue, because that work is not done inline.
 */
package app.handler;

import static android.util.Log.*;
import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.*;
import app.notify.MultiTypeWrapper;
import com.google.android.gms.internal.mlkit_vision_face_bundled.*;
import com.google.android.gms.location.LocationAvailability;
import container.TimedEntry;
import java.util.*;
import location.*;
import logging.FaceLogEntry;
import maperrors.RuntimeRemoteException;
import mapmodel.*;
import mapremote.MapDelegate;
import mapui.MapController;
import measurement.*;
import media.FlagSetBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import parcels.ParcelReader;
import player.PlayerBuilder;
import remote.*;
import requests.CallRequest;
import tasks.CompletionSource;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHandlerTest {
    /**
     * Robolectric's application, used wherever a Context, granted permissions or shared
     * preferences are needed.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void consentSources() {
        // Only the fourth character changes across the loop, so it carries the AD_USER_DATA
        // source. Codes -30, -20, 0, -10, 30 and 7 give 1, 2, 2, 3, 4 and 0: code 0 shares -20's
        // digit, and 7 falls through to 0.
        MultiTypeHandler h = new MultiTypeHandler(15);
        h.putMode(ConsentType.AD_STORAGE, ConsentSource.MANIFEST);
        String got = "";
        for (int c : new int[] {-30, -20, 0, -10, 30, 7}) {
            h.putModeFromCode(ConsentType.AD_USER_DATA, c);
            got += h.toString() + " ";
        }
        assertEquals("13010 13020 13020 13030 13040 13000 ", got);
        EnumMap<ConsentType, ConsentSource> m = new EnumMap<>(ConsentType.class);
        m.put(ConsentType.AD_PERSONALIZATION, ConsentSource.TCF);
        // h is built from m before the AD_STORAGE entry is put, and the string is checked after
        // that later put.
        h = new MultiTypeHandler(m);
        m.put(ConsentType.AD_STORAGE, ConsentSource.API);
        assertEquals("10001", h.toString());
    }

    @Test
    public void joinsAndKeys() {
        // The separator is placed only between items, and non-string items such as 1 are written
        // as text. An empty list gives "", and a null element makes appendJoined throw.
        MultiTypeHandler h = new MultiTypeHandler(", ");
        assertEquals("a, 1, c", h.joinList(Arrays.asList("a", 1, "c")));
        assertEquals("", h.joinList(List.of()));
        assertThrows(NullPointerException.class, () -> h.appendJoined(new StringBuilder(), Arrays.asList("a", null).iterator()));
        assertEquals("a|T|b|*", MultiTypeHandler.buildKey("a", "b"));
    }

    @Test
    public void cachesEntriesAndFlags() {
        // Entries are keyed by their long value, and key order follows insertion. The second entry
        // for 5 does not replace first, and the no-argument entry adds no key.
        MultiTypeHandler h = new MultiTypeHandler(4);
        TimedEntry first = new TimedEntry(5, 1);
        for (TimedEntry e : new TimedEntry[] {first, new TimedEntry(5), new TimedEntry(), new TimedEntry(2)}) h.cacheEntry(e);
        Map<?, ?> map = (Map) h.target;
        assertEquals(List.of(5L, 2L), new ArrayList<>(map.keySet()));
        assertSame(first, map.get(5L));
        // Kind 25 wraps a FlagSetBuilder: only flags set to true end up in its set.
        MultiTypeHandler f = new MultiTypeHandler(25);
        f.setFlagState(3, true);
        f.setFlagState(4, false);
        assertEquals(Set.of(3), ((FlagSetBuilder) f.target).flags);
    }

    @Test
    public void logsEvents() {
        Logger logger = new Logger();
        MeasurementService s = new MeasurementService(new MeasurementScope(logger));
        // Events with a known app id are posted to the main looper, so nothing is recorded until
        // it idles. The empty app id is dropped and reported through the logger instead.
        MultiTypeHandler h = new MultiTypeHandler(0, s);
        Bundle b = new Bundle();
        h.logEvent("app", "ev", b);
        assertTrue(s.events.isEmpty());
        h.logEvent("", "lost", b);
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new Object[] {"app", "ev", b}, s.events.get(0));
        assertEquals(1, s.events.size());
        // With no scope and a null app id, logEvent must not throw.
        new MultiTypeHandler(0, new MeasurementService(null)).logEvent(null, "x", b);
        // The fourth argument picks the tag ("FA-SVC" when true). Levels 2 and 5 map to ERROR and
        // WARN and append the args after ": ", joined by ", ". Levels 1, 4, 3 and 9 map to
        // VERBOSE, DEBUG, INFO and INFO and log the bare message, as does an empty arg list.
        h = new MultiTypeHandler(0, new LogDispatcher(new MeasurementScope(logger)));
        h.logWithLevel(2, "m", List.of("a"), true, true);
        assertLast("FA-SVC", ERROR, "m: a");
        h.logWithLevel(2, "m", List.of(1, 2, 3), false, false);
        assertLast("FA", ERROR, "m: 1, 2, 3");
        h.logWithLevel(5, "w", List.of("a", "b"), false, true);
        assertLast("FA", WARN, "w: a, b");
        h.logWithLevel(5, "w", List.of(), true, false);
        assertLast("FA-SVC", WARN, "w");
        for (int[] l : new int[][] {{1, VERBOSE}, {4, DEBUG}, {3, INFO}, {9, INFO}}) {
            h.logWithLevel(l[0], "v", List.of(1, 2, 3, 4), false, true);
            assertLast("FA", l[1], "v");
        }
        // Of the calls whose last flag is true, only the level-5 warning reaches logger.reported.
        assertEquals(List.of("AppId not known when logging event: lost", "w: a, b"), logger.reported);
    }

    /**
     * ShadowLog keeps every entry for a tag, so only the last one reflects the call just made.
     */
    private static void assertLast(String tag, int type, String msg) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        ShadowLog.LogItem last = logs.get(logs.size() - 1);
        assertEquals(List.of(type, msg), List.of(last.type, last.msg));
    }

    /**
     * Records the code and flags of each transaction and serves two interfaces. A call without a
     * reply is read as a RemoteService request: descriptor, request parcel, callback binder, then
     * a string, in writer order. A call with a reply is answered as MapDelegate with MapRegion(1,
     * 2, 3, 4).
     */
    static class Remote extends Binder {
        int code, flags;
        String method, str = "unset";
        IBinder callback;
        boolean fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            this.code = code;
            this.flags = flags;
            // The failure is thrown after code and flags are stored, so the wrapping of
            // RemoteException can be checked.
            if (fail) throw new RemoteException("gone");
            if (reply == null) {
                data.enforceInterface(RemoteService.DESCRIPTOR);
                method = ParcelReader.readParcelable(data, CallRequest.CREATOR).method;
                callback = data.readStrongBinder();
                str = data.readString();
            } else {
                data.enforceInterface(MapDelegate.DESCRIPTOR);
                reply.writeNoException();
                ParcelWriter.writeParcelable(reply, new MapRegion(1, 2, 3, 4));
            }
            return true;
        }
    }

    @Test
    public void callsRemote() throws Exception {
        Remote r = new Remote();
        CompletionSource src = new CompletionSource();
        // accept sends transaction 63 one-way with method "ping" and a null string. The task
        // completes only once the returned callback binder is itself transacted.
        new MultiTypeHandler(0, new CallRequest("ping")).accept(new RemoteClient(new RemoteService(r)), src);
        assertEquals(Arrays.asList(63, IBinder.FLAG_ONEWAY, "ping", null), Arrays.asList(r.code, r.flags, r.method, r.str));
        assertFalse(src.task.isSuccessful());
        r.callback.transact(1, Parcel.obtain(), null, IBinder.FLAG_ONEWAY);
        assertTrue(src.task.isSuccessful());
        MultiTypeHandler h = new MultiTypeHandler(0, new MapDelegate(r));
        // readRemoteResult uses code 3. Of MapRegion(1, 2, 3, 4), south reads back as 1.0 and east
        // as 4.0.
        MapRegion m = h.readRemoteResult();
        assertEquals(List.of(3, 1.0, 4.0), List.of(r.code, m.south, m.east));
        r.fail = true;
        // The RemoteException is rethrown unchecked, with the original as cause.
        assertTrue(assertThrows(RuntimeRemoteException.class, h::readRemoteResult).getCause() instanceof RemoteException);
    }

    @Test
    public void reportsNoLocation() {
        // Four dispatches leave exactly one error code, 3, in the list. They include a 999 status,
        // a session whose settings have a null callback, and a call made after coarse location is
        // granted.
        List<Integer> errors = new ArrayList<>();
        LocationSession s = new LocationSession(app, new LocationSettings(errors::add));
        new MultiTypeHandler(0, new LocationAvailability(999)).dispatchError(s);
        new MultiTypeHandler(0, new LocationAvailability(1000)).dispatchError(s);
        new MultiTypeHandler(0, new LocationAvailability(1000)).dispatchError(new LocationSession(app, new LocationSettings(null)));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        new MultiTypeHandler(0, new LocationAvailability(1000)).dispatchError(s);
        assertEquals(List.of(3), errors);
    }

    @Test
    public void buildsPlayers() {
        MultiTypeHandler h = new MultiTypeHandler(0, new MultiTypeWrapper(0, app));
        // get builds a new PlayerBuilder on each call, holding the application and option type 29.
        PlayerBuilder a = (PlayerBuilder) h.get();
        assertNotSame(a, h.get());
        assertEquals(List.of(app, 29), List.of(a.context, a.option.type));
    }

    @Test
    public void throttlesFaceTelemetry() throws Exception {
        // The wrapper's handler holds a z7 whose sent queue receives telemetry from another
        // thread, hence the polls with a timeout. The first create event maps F7(2, 0, 2, 0, true,
        // 0.1f) to ACCURATE, NO_LANDMARKS, ALL_CLASSIFICATIONS and NO_CONTOURS, with createFlag 1
        // and version "1.0-SNAPSHOT".
        MultiTypeHandler h = (MultiTypeHandler) new MultiTypeWrapper(app).target;
        z7 r = (z7) h.target;
        F7 f = new F7(2, 0, 2, 0, true, 0.1f);
        n5 create = n5.OPTIONAL_MODULE_FACE_DETECTION_CREATE, run = n5.OPTIONAL_MODULE_FACE_DETECTION_INFERENCE;
        h.scheduleDetection(f, create, m5.NO_ERROR);
        Object[] sent = r.sent.poll(5, SECONDS);
        FaceLogEntry e = (FaceLogEntry) sent[0];
        V4_2 o = (V4_2) e.event.q.options;
        assertEquals(List.of(U4.ACCURATE, T4_2.NO_LANDMARKS, R4_2.ALL_CLASSIFICATIONS, S4_2.NO_CONTOURS, true, 0.1f, 1, m5.NO_ERROR, create, "1.0-SNAPSHOT"),
                List.of(o.performanceMode, o.landmarkMode, o.classificationMode, o.contourMode, o.trackingEnabled, o.minFaceSize,
                        e.createFlag, e.event.q.status, sent[1], sent[2]));
        // After 30 simulated seconds, a create and then an inference are scheduled. The next
        // polled item is the inference, with createFlag 0, so the repeated create is not queued
        // ahead of it.
        ShadowLooper.idleMainLooper(30, SECONDS);
        h.scheduleDetection(f, create, m5.NO_ERROR);
        h.scheduleDetection(f, run, m5.UNKNOWN_ERROR);
        sent = r.sent.poll(5, SECONDS);
        assertEquals(List.of(0, run), List.of(((FaceLogEntry) sent[0]).createFlag, sent[1]));
        // Completing r.e with "1.2" changes the version that later events carry.
        r.e.p("1.2");
        r.e.complete();
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        h.scheduleDetection(f, create, m5.NO_ERROR);
        sent = r.sent.poll(5, SECONDS);
        assertEquals(List.of(create, "1.2"), List.of(sent[1], sent[2]));
    }

    @Test
    public void clearsRestoredPrefs() {
        // The first construction empties this preference file. A construction after a fresh write
        // keeps "v" and exposes the same SharedPreferences instance as target.
        SharedPreferences p = app.getSharedPreferences("com.google.android.gms.appid", 0);
        p.edit().putString("k", "v").commit();
        new MultiTypeHandler(app);
        assertTrue(p.getAll().isEmpty());
        p.edit().putString("k", "v").commit();
        assertSame(p, new MultiTypeHandler(app).target);
        assertEquals("v", p.getString("k", null));
    }

    @Test
    public void completesTaskAndClicks() {
        CompletionSource src = new CompletionSource();
        // onSuccess completes the wrapped source's task, and onInfoWindowClick calls the
        // controller's listener exactly once.
        new MultiTypeHandler(0, new MultiTypeWrapper(0, src)).onSuccess("x");
        assertTrue(src.task.isSuccessful());
        MapController c = new MapController();
        int[] clicks = {0};
        c.infoWindowListener = () -> clicks[0]++;
        new MultiTypeHandler(0, c).onInfoWindowClick(new Marker());
        assertEquals(1, clicks[0]);
    }
}
