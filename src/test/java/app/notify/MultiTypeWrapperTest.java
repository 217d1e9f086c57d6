/*
 * Exercises MultiTypeWrapper across its constructor forms. The forms cover notification parameter
 * bundles, localized strings, session and foreground handling, a state holder, reflective
 * window-layout listeners, role-holder maps, location results, audio attributes and assorted
 * callbacks. Bundles come from the params helper, and session checks read the event names that
 * V2.n0_2's recorder keeps in order. Each test inspects the wrapper's target or the state of the
 * object it wraps after a single call.
 */
package app.notify;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.res.Resources;
import android.location.Location;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Process;
import app.handler.MultiTypeHandler;
import com.google.android.gms.location.LocationResult;
import java.util.*;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeWrapperTest {
	/**
	 * Declares the two method names that the wrapper looks up by reflection, and keeps the
	 * registered consumer so the test can fire it.
	 */
	public static class Computable {
		public Object listener;

		public void addWindowLayoutInfoListener(android.app.Activity a, Consumer c) { listener = c; }

		public void removeWindowLayoutInfoListener(Consumer c) {}
	}

	/**
	 * Alternating key/value strings; an odd count runs past the array end.
	 */
	private static MultiTypeWrapper params(String... kv) {
		Bundle b = new Bundle();
		for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
		return new MultiTypeWrapper(b);
	}

	@Test
	public void notificationParams() {
		// getParam falls back from "gcm.n." keys to "gcm.notification." ones, so title comes from
		// the long key, while the short body key wins over the long one.
		MultiTypeWrapper p = params("gcm.notification.title", "long", "gcm.n.body", "short", "gcm.notification.body", "x",
				"gcm.n.flag", "TRUE", "gcm.n.count", "7", "gcm.n.bad", "z", "gcm.n.event_time", "99", "gcm.n.light_settings", "[\"#FF0000\",1,2]",
				"gcm.n.vibrate_timings", "[5,6]", "from", "f", "google.c.a.e", "1", "gcm.n.e", "1");
		assertEquals("long", p.getParam("gcm.n.title"));
		assertEquals("short", p.getParam("gcm.n.body"));
		// "TRUE" reads as true and a missing key as false. "7" parses to 7 while "z" gives null,
		// and event time "99" becomes 99L.
		assertTrue(p.getBooleanParam("gcm.n.flag"));
		assertFalse(p.getBooleanParam("gcm.n.none"));
		assertEquals(7, (int) p.getIntParam("gcm.n.count"));
		assertNull(p.getIntParam("gcm.n.bad"));
		assertEquals(99L, (long) p.getEventTime());
		assertNull(p.getJsonArrayParam("gcm.n.bad"));
		// The colour string becomes an ARGB int with full alpha, 0xFFFF0000, followed by the two
		// ints.
		assertArrayEquals(new int[] {0xFFFF0000, 1, 2}, p.getLightSettings());
		assertArrayEquals(new long[] {5, 6}, p.getVibrateTimings());
		// Only "from" and "google.c.a.e" survive; every gcm key is removed.
		assertEquals(Set.of("from", "google.c.a.e"), p.stripNonFcmKeys().keySet());
		assertTrue(MultiTypeWrapper.hasEventFlag((Bundle) p.target));
		assertFalse(MultiTypeWrapper.hasEventFlag(new Bundle()));
		assertEquals("title", MultiTypeWrapper.stripNotificationPrefix("gcm.n.title"));
		// Light settings are null for black, for a two-element array, or for an unparsable colour.
		// Vibrate timings are null for a single entry.
		for (String bad : new String[] {"[\"#000000\",1,2]", "[\"#FF0000\",1]", "[\"nocolor\",1,2]"})
			assertNull(params("gcm.n.light_settings", bad).getLightSettings());
		assertNull(params("gcm.n.vibrate_timings", "[5]").getVibrateTimings());
		assertThrows(NullPointerException.class, () -> new MultiTypeWrapper((Bundle) null));
	}

	// localized strings
	@Test
	public void localizedStrings() {
		// A plain value is returned as is. Otherwise "<key>_loc_key" names a string resource in
		// the given package, formatted with the JSON "_loc_args" array. "fileSizeSuffix" with
		// ["1", "B"] gives "1 B", and "ok" with no args gives "OK".
		Resources r = RuntimeEnvironment.getApplication().getResources();
		MultiTypeWrapper p = params("t", "lit", "u_loc_key", "fileSizeSuffix", "u_loc_args", "[\"1\",\"B\"]",
				"v_loc_key", "fileSizeSuffix", "v_loc_args", "[\"1\"]", "w_loc_key", "nope", "o_loc_key", "ok");
		assertEquals("lit", p.getLocalizedString(r, "android", "t"));
		assertEquals("1 B", p.getLocalizedString(r, "android", "u"));
		assertEquals("OK", p.getLocalizedString(r, "android", "o"));
		// The result is null when the args do not fit the format (one arg only), when the resource
		// does not exist, or when the key is absent. The args still parse on their own.
		assertNull(p.getLocalizedString(r, "android", "v"));
		assertNull(p.getLocalizedString(r, "android", "w"));
		assertNull(p.getLocalizedString(r, "android", "x"));
		assertArrayEquals(new Object[] {"1"}, p.getLocalizedArgs("v"));
	}
	/**
	 * Concatenates the second element of each recorded event, which is its name, in order.
	 */
	private static String names(V2.Q0_2 q) {
		StringBuilder s = new StringBuilder();
		for (Object[] e : q.events) s.append(e[1]);
		return s.toString();
	}

	@Test
	public void sessionLifecycle() {
		V2.n0_2 n = new V2.n0_2(RuntimeEnvironment.getApplication());
		n.s.J.v = "ref";
		MultiTypeWrapper w = new MultiTypeWrapper(0, n.v);
		// At 5_000_000 ms the session id is 5000 (seconds). Events "_s" and then "_ssr" are
		// logged, "_s" carries _sid 5000 and "_ssr" carries the referrer "ref" as "_ffr". E stores
		// 5000 and the z flag is cleared.
		w.handleSessionTimeout(5_000_000L);
		assertEquals(5000L, n.A_2.props.get("_sid"));
		assertEquals("_s_ssr", names(n.A_2));
		assertEquals(5000L, ((Bundle) n.A_2.events.get(0)[2]).getLong("_sid"));
		assertEquals("ref", ((Bundle) n.A_2.events.get(1)[2]).getString("_ffr"));
		assertEquals(5000L, n.s.E.g());
		assertFalse(n.s.z.a());
		// A call one second later stores the raw time in D. Like startSession with n disabled, it
		// adds no event, so the count stays 2.
		w.handleSessionTimeout(5_001_000L);
		assertEquals(5_001_000L, n.s.D.g());
		n.enabled = false;
		w.startSession(9_000_000L);
		assertEquals(2, n.A_2.events.size());
		// A null app id is turned into an "_err" event, while a null bundle throws
		// IllegalStateException.
		new MultiTypeWrapper(0, n.A_2).a(null, "ignored", new Bundle());
		assertEquals("_s_ssr_err", names(n.A_2));
		assertThrows(IllegalStateException.class, () -> new MultiTypeWrapper(0, n.A_2).a("app", "n", null));
	}

	// foreground check
	@Test
	public void checkForegroundOnStart() {
		// With importance 400, the background value, the check sets the z flag and logs nothing.
		// At 100, foreground, it logs "_s" and clears the flag.
		RunningAppProcessInfo info = new RunningAppProcessInfo();
		info.pid = Process.myPid();
		info.importance = 400;
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(List.of(info));
		V2.n0_2 n = new V2.n0_2(RuntimeEnvironment.getApplication());
		new MultiTypeWrapper(0, n.v).checkForegroundOnStart();
		assertTrue(n.s.z.a());
		assertEquals("", names(n.A_2));
		info.importance = 100;
		new MultiTypeWrapper(0, n.v).checkForegroundOnStart();
		assertEquals("_s", names(n.A_2));
		assertFalse(n.s.z.a());
	}

	@Test
	public void stateFlow() {
		// Kind 8 starts at M.l0_2.b. A second d_2 with the same int as the current value is
		// ignored. After a0_2 no later d_2 is taken. An initial c0_2 is replaced.
		MultiTypeWrapper w = new MultiTypeWrapper(8);
		assertSame(M.l0_2.b, w.getCurrentState());
		M.d_2 v1 = new M.d_2("a", 1);
		M.a0_2 done = new M.a0_2(3);
		w.updateState(v1);
		w.updateState(new M.d_2("b", 1));
		assertSame(v1, w.getCurrentState());
		w.updateState(done);
		w.updateState(new M.d_2("c", 9));
		assertSame(done, w.getCurrentState());
		MultiTypeWrapper err = new MultiTypeWrapper(8, new R4.t_2(new M.c0_2(5)));
		err.updateState(v1);
		assertSame(v1, err.getCurrentState());
		// A null state, or an unrecognised k0_2 subclass, makes updateState throw H2.a_2.
		MultiTypeWrapper empty = new MultiTypeWrapper(8, new R4.t_2(null));
		assertNull(empty.getCurrentState());
		assertThrows(H2.a_2.class, () -> empty.updateState(v1));
		assertThrows(H2.a_2.class, () -> new MultiTypeWrapper(8, new R4.t_2(new M.k0_2(0) {})).updateState(v1));
		assertThrows(NullPointerException.class, () -> w.updateState(null));
		R4.t_2 flow = new R4.t_2(v1);
		// b and d delegate to the wrapped M.i: b runs the function on 3, giving 6, and d returns
		// its flow. c applies the wrapped function to M.b_2, yielding its message.
		MultiTypeWrapper store = new MultiTypeWrapper(0, new M.i() {
			public Object b(E4.p t, v4.c_2 c) { return t.invoke(3); }

			public R4.d_2 d() { return flow; }
		});
		assertEquals(6, store.b(x -> (int) x * 2, null));
		assertSame(flow, store.d());
		assertEquals("bad", new MultiTypeWrapper(0, (o3.a_2) Throwable::getMessage).c(new M.b_2("bad")));
	}

	@Test
	public void windowLayoutListener() throws Exception {
		// Registration reflects on the target's class for the add and remove methods; a plain
		// Object has neither. The returned F1.d_2 keeps the registered consumer in c and the
		// remove Method in a, and the consumer forwards values into the given callback.
		MultiTypeWrapper w = new MultiTypeWrapper(0, getClass().getClassLoader());
		Computable c = new Computable();
		List<Object> got = new ArrayList<>();
		F1.d_2 sub = w.registerWindowLayoutListener(c, new F4.e_2(String.class), null, got::add);
		((Consumer) c.listener).accept("info");
		assertEquals(List.of("info"), got);
		assertEquals(c.listener, sub.c);
		assertEquals("removeWindowLayoutInfoListener", sub.a.getName());
		assertThrows(NoSuchMethodException.class, () -> w.registerWindowLayoutListener(new Object(), null, null, null));
	}

	@Test
	public void roleHolders() {
		y3.a_2 client = new y3.a_2() {};
		// Holders are collected into a map keyed by ClientType.class, and an empty set gives an
		// empty map.
		assertEquals(Map.of(ClientType.class, client), new MultiTypeWrapper(Set.of(new ClientHolder(client))).get());
		assertEquals(Map.of(), new MultiTypeWrapper(Set.of()).target);
		// Only "1" maps to GRANTED. Null, empty, two-character and unknown values all give
		// UNINITIALIZED.
		assertEquals(V2.x0_2.GRANTED, MultiTypeWrapper.forSingleChar("1").target);
		for (String v : new String[] {null, "", "10", "?"}) assertEquals(V2.x0_2.UNINITIALIZED, MultiTypeWrapper.forSingleChar(v).get());
		assertTrue(new MultiTypeWrapper(8).target instanceof R4.t_2);
		assertTrue(((MultiTypeHandler) new MultiTypeWrapper(20).target).target instanceof tasks.Task);
		assertEquals(28, ((b4.a_2) new MultiTypeWrapper(3).target).a);
		V2.J1_2 upload = new V2.J1_2(null, null);
		// The response code passed to e is stored at index 1 of the upload's response.
		new MultiTypeWrapper(0, upload).e("n", 204, null, new byte[1], Map.of());
		assertEquals(204, upload.response[1]);
	}

	@Test
	public void locationResults() {
		r2.f_2 fused = new r2.f_2();
		List<Object> errors = new ArrayList<>(), seen = new ArrayList<>();
		S1.e_2 none = new S1.e_2(fused, null, seen::add, errors::add, null);
		// An empty result reports error 2 and removes the registered entry from fused. fused.c
		// ends at 2418.
		fused.a.put(new s2.h_2("d_2", none.b), none.b);
		new MultiTypeWrapper(5, new LocationResult(List.of())).f(none.b);
		assertEquals(List.of(2), errors);
		assertTrue(fused.a.isEmpty());
		assertEquals(2418, fused.c);
		Location old = new Location("a"), last = new Location("b");
		// For a non-empty result, only the last location is delivered to both listeners, and it
		// gets a true "geolocator_use_mslAltitude" extra.
		S1.e_2 client = new S1.e_2(fused, new S1.b_2(true), seen::add, null, seen::add);
		new MultiTypeWrapper(5, new LocationResult(List.of(old, last))).f(client.b);
		assertEquals(List.of(last, last), seen);
		assertTrue(last.getExtras().getBoolean("geolocator_use_mslAltitude"));
		s2.h_2 key = new s2.h_2("k", this);
		I2.b_2 api = new I2.b_2();
		api.a.put(key, this);
		com.google.android.gms.internal.measurement.I1_2 reg = new com.google.android.gms.internal.measurement.I1_2(new R.f_2(key), api);
		// f on a registration wrapper clears reg.o and removes its key from api.a. api.c ends at
		// 2441.
		new MultiTypeWrapper(0, new I2.i(reg)).f(null);
		assertFalse(reg.o);
		assertTrue(api.a.isEmpty());
		assertEquals(2441, api.c);
	}

	@Test
	public void audioCallbackAndMaps() {
		// The music content type yields attributes with media usage.
		AudioAttributes a = (AudioAttributes) new MultiTypeWrapper(new b0.c_2(AudioAttributes.CONTENT_TYPE_MUSIC)).target;
		assertEquals(AudioAttributes.CONTENT_TYPE_MUSIC, a.getContentType());
		assertEquals(AudioAttributes.USAGE_MEDIA, a.getUsage());
		MultiTypeHandler h = new MultiTypeHandler(21);
		((tasks.Task) h.target).p("r");
		new MultiTypeWrapper(0, h).resetCallback();
		assertNull(((tasks.Task) h.target).getResult());
		S2.n_2 marker = new S2.n_2();
		Q3.b_2 item = new Q3.b_2() {};
		// A click is handled only when the marker cache maps it to an item the predicate accepts.
		// A null predicate with an empty cache returns false.
		S3.j_2 clusters = new S3.j_2(i -> i == item);
		clusters.mMarkerCache.b.put(marker, item);
		assertTrue(new MultiTypeWrapper(0, clusters).onMarkerClick(marker));
		assertFalse(new MultiTypeWrapper(0, new S3.j_2(null)).onMarkerClick(marker));
		L1.j_2 listener = new L1.j_2() {};
		Q2.v_2 service = new Q2.v_2(null);
		service.b = "pending";
		List<Object> ran = new ArrayList<>();
		// resetListener assigns the listener before running queued actions, which therefore see
		// it. It then empties the queue and clears b.
		service.c.add((C2.f_2) () -> ran.add(service.a));
		new MultiTypeWrapper(0, service).resetListener(listener);
		assertEquals(List.of(listener), ran);
		assertTrue(service.c.isEmpty());
		assertNull(service.b);
		assertSame(listener, service.a);
	}
}
