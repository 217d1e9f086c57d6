/*
 * Packs many unrelated behaviours into one class: the kind field tags the variant, and target
 * holds the object that later calls cast and work on. Each method assumes target has the type it
 * casts to, so calling a method meant for another variant fails with a ClassCastException. The
 * notification readers all go through getParam, which reads a copied Bundle and falls back from a
 * gcm.n. key to its gcm.notification. form; the typed readers parse that string and return null
 * after logging on bad input. checkForegroundOnStart and handleSessionTimeout share a tracker
 * target and may call startSession. updateState and getCurrentState share a flow target through a
 * compare-and-set loop.
 */
package app.notify;

import A0.f_2;

import B1.C_2;

import E4.p;

import M.a0_2;
import M.c0_2;
import M.k0_2;
import M.l0_2;

import Q2.k_2;
import Q2.v_2;

import R4.d_2;
import R4.t_2;

import S1.e_2;

import S2.n_2;

import S3.j_2;

import V2.A0_2;
import V2.F0_2;
import V2.J1_2;
import V2.N1;
import V2.Q0_2;
import V2.Q_2;
import V2.T_2;
import V2.b0_2;
import V2.n0_2;
import V2.u1_2;
import V2.x0_2;

import Z2.o_2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.handler.MultiTypeHandler;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.w7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.x7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z7;
import com.google.android.gms.location.LocationResult;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;

import m.m_2;

import org.json.JSONArray;
import org.json.JSONException;

import s2.h_2;
import s2.i;

import t2.A;

public final class MultiTypeWrapper implements f_2, i, M.c_2, M.i, k_2, N1, T_2, d2.b_2 {

	/**
	 * Variant tag; only f switches on it, with 5 selecting the location-callback path and every
	 * other value the registration-release path.
	 */
	public final int kind;

	/**
	 * The wrapped object that every method casts to its own expected type; the (int, boolean)
	 * constructor leaves it null.
	 */
	public Object target;

	public MultiTypeWrapper(int typeId, Object value) {
		kind = typeId;
		target = value;
	}

	/**
	 * Sets only the tag, so any method that dereferences target fails until target is assigned.
	 */
	public MultiTypeWrapper(int typeId, boolean flag) {
		kind = typeId;
	}

	public MultiTypeWrapper(Context context) {
		kind = 23;
		// Both required-property bits are set, so flags equals 3 and the handler is built; the
		// else branch names each bit that is absent.
		byte flags = (byte) (1 | 0x02);
		if (flags == 3) {
			target = new MultiTypeHandler(24, new z7(context, new d4.j_2(context), new x7(context, new w7(), 0)));
		} else {
			StringBuilder builder = new StringBuilder();
			if ((flags & 0x01) != 0x01) {
				builder.append(" enableFirelog");
			}
			if ((flags & 0x02) != 0x02) {
				builder.append(" firelogEventType");
			}
			throw new IllegalStateException("Missing required properties:" + builder);
		}
	}

	/**
	 * Each holder's client goes under the single key ClientType.class, so a later holder replaces
	 * an earlier one; an empty set leaves the map empty.
	 */
	public MultiTypeWrapper(Set set) {
		kind = 0;
		target = new HashMap();
		Iterator iterator = set.iterator();
		while (iterator.hasNext()) {
			ClientHolder clientHolder = (ClientHolder) iterator.next();
			((HashMap) target).put(ClientType.class, clientHolder.client);
		}
	}

	/**
	 * Chooses target by id: 8 gets a flow seeded with l0_2.b, 20 gets a MultiTypeHandler with code
	 * 21, and any other id gets a new b4.a_2(28).
	 */
	public MultiTypeWrapper(int typeId) {
		kind = typeId;
		switch (typeId) {
			case 8:
				target = new t_2(l0_2.b);
				break;
			case 20:
				target = new MultiTypeHandler(21);
				break;
			default:
				target = new b4.a_2(28);
				break;
		}
	}

	/**
	 * Builds the AudioAttributes once: content type comes from mediaAttributes.a, flags are 0 and
	 * usage is media.
	 */
	public MultiTypeWrapper(b0.c_2 mediaAttributes) {
		kind = 24;
		AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
		audioAttributesBuilder.setContentType(mediaAttributes.a);
		audioAttributesBuilder.setFlags(0);
		audioAttributesBuilder.setUsage(AudioAttributes.USAGE_MEDIA);
		// The extra builder calls run only on API levels 29 and 32 or higher, where they exist.
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= Build.VERSION_CODES.Q) {
			C_2.o(audioAttributesBuilder);
		}
		if (sdkInt >= Build.VERSION_CODES.S_V2) {
			B0.o_2.k(audioAttributesBuilder);
			B0.o_2.e(audioAttributesBuilder);
		}
		target = audioAttributesBuilder.build();
	}

	/**
	 * Copies the Bundle, so later changes to the caller's bundle do not reach the values that
	 * getParam reads.
	 */
	public MultiTypeWrapper(Bundle data) {
		kind = 27;
		if (data == null) {
			throw new NullPointerException("data");
		}
		target = new Bundle(data);
	}

	/**
	 * The generic T is inferred as RuntimeException at the call site, so a checked Throwable is
	 * rethrown unwrapped and undeclared; the return type only lets callers write throw
	 * rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T)th;
	}

	public MultiTypeWrapper(m_2 entityDecoder) {
		kind = 13;
		target = new F0_2(entityDecoder);
	}

	/**
	 * Checks the event flag under both gcm.n.e and gcm.notification.e; a missing key yields null,
	 * which does not equal "1".
	 */
	public static boolean hasEventFlag(Bundle data) {
		return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
	}

	/**
	 * Null, empty or multi-character input maps to UNINITIALIZED; a single character such as "x"
	 * is converted by A0_2.e. The result is wrapped with kind 15.
	 */
	public static MultiTypeWrapper forSingleChar(String value) {
		x0_2 level;
		if (TextUtils.isEmpty(value) || value.length() > 1) {
			level = x0_2.UNINITIALIZED;
		} else {
			level = A0_2.e(value.charAt(0));
		}
		return new MultiTypeWrapper(15, level);
	}

	/**
	 * Drops the six-character gcm.n. prefix for log messages, so gcm.n.title becomes title; other
	 * keys pass through unchanged.
	 */
	public static String stripNotificationPrefix(String str) {
		return str.startsWith("gcm.n.") ? str.substring(6) : str;
	}

	/**
	 * Target must be the tracker. If app.A accepts the time, the app.z flag is set and
	 * measurement.q().v() runs; the time is then stored in app.D, and a new session starts at that
	 * time when app.z.a() reports true.
	 */
	public void handleSessionTimeout(long time) {
		u1_2 tracker = (u1_2) target;

		tracker.q();
		tracker.u();

		n0_2 measurement = (n0_2) tracker.o;
		
		b0_2 app = measurement.s;
		n0_2.j(app);
		if (app.A(time)) {
			n0_2.j(app);
			app.z.b(true);

			measurement.q().v();
		}
		n0_2.j(app);
		app.D.h(time);
		if (app.z.a()) {
			startSession(time);
		}
	}

	/**
	 * Does nothing unless measurement.c() is true. The session id is the time in whole seconds, so
	 * 1,500,999 ms gives 1500. It is passed to events.B under _sid and saved in app.E, the app.z
	 * flag is cleared, and an _s event carrying _sid is logged.
	 */
	public void startSession(long time) {
		u1_2 tracker = (u1_2) target;
		tracker.q();

		n0_2 measurement = (n0_2) tracker.o;
		if (measurement.c()) {
			b0_2 app = measurement.s;
			n0_2.j(app);
			app.D.h(time);

			measurement.y.getClass();
			// Only the log line uses elapsedRealtime; the stored and sent values all derive from
			// time.
			long elapsedRealtime = SystemClock.elapsedRealtime();

			Q_2 logger = measurement.t;
			n0_2.l(logger);
			logger.B.b("Session started, time", elapsedRealtime);

			long sessionSeconds = time / 1000;
			Long sessionId = Long.valueOf(sessionSeconds);
			Q0_2 events = measurement.A_2;
			n0_2.k(events);
			events.B(time, sessionId, "auto", "_sid");
			n0_2.j(app);
			app.E.h(sessionSeconds);
			app.z.b(false);
			Bundle bundle = new Bundle();
			bundle.putLong("_sid", sessionSeconds);
			n0_2.k(events);
			events.y(time, bundle, "auto", "_s");
			// The _ssr event carrying _ffr is sent only when app.J holds a non-empty string.
			String ffrValue = app.J.c();
			if (!TextUtils.isEmpty(ffrValue)) {
				Bundle bundle2 = new Bundle();
				bundle2.putString("_ffr", ffrValue);
				n0_2.k(events);
				events.y(time, bundle2, "auto", "_ssr");
			}
		}
	}

	@Override
	public void a(String origin, String name, Bundle bundle) {
		Q0_2 events = (Q0_2) target;
		if (!TextUtils.isEmpty(origin)) {
			throw new IllegalStateException("Unexpected call on client side");
		}
		((n0_2) events.o).y.getClass();
		events.v("auto", "_err", bundle, true, true, System.currentTimeMillis());
	}

	@Override
	public Object b(p transform, v4.c_2 continuation) {
		// Delegates to the wrapped target after adapting transform into a Q.c_2.
		return ((M.i) target).b(new Q.c_2(transform, null), continuation);
	}

	@Override
	public Object c(M.b_2 input) {
		return ((o3.a_2) target).a(input);
	}

	@Override
	public d_2 d() {
		return ((M.i) target).d();
	}

	@Override
	public void e(String name, int code, Throwable error, byte[] response, Map headers) {
		((J1_2) target).A(name, code, error, response, headers);
	}

	@Override
	public void f(Object obj) {
		switch (kind) {
			case 5:
				synchronized ((S1.d_2) obj) {
					if (((S1.d_2) obj).c.h == null) {
						Log.e("FlutterGeolocator", "LocationCallback was called with empty locationResult or no positionChangedCallback was registered.");
						e_2 locationClient = ((S1.d_2) obj).c;
						r2.f_2 fusedClient = locationClient.c;
						S1.d_2 listener = locationClient.b;
						fusedClient.getClass();
						String simpleName = S1.d_2.class.getSimpleName();
						A.i("Listener must not be null", listener);
						A.f(simpleName, "Listener type must not be empty");
						fusedClient.b(new h_2(simpleName, listener), 2418).j(I2.d_2.p, e4.a_2.q);

						R1.a_2 errorListener = ((S1.d_2) obj).c.g;
						if (errorListener != null) {
							errorListener.onError(2);
						}
					} else {
						List locations = ((LocationResult) target).o;
						// Only the newest location is delivered; an empty list gives null, and
						// then nothing is delivered.
						Location location = locations.isEmpty() ? null : (Location) locations.get(locations.size() - 1);
						if (location != null) {
							// Gives the location a non-null extras bundle so the altitude flag can
							// be put in it below.
							if (location.getExtras() == null) {
								location.setExtras(Bundle.EMPTY);
							}
							if (((S1.d_2) obj).a != null) {
								location.getExtras().putBoolean("geolocator_use_mslAltitude", ((S1.d_2) obj).a.d);
							}
							((S1.d_2) obj).c.d.a(location);
							((S1.d_2) obj).c.h.a(location);
						}
					}
				}
				break;
			default:
				// Every other kind treats target as holding a registration. Under the
				// registration's lock, flag o is cleared and the key is read; outside the lock, a
				// non-null key is passed on with code 2441.
				I1_2 registration = ((I2.i) target).d;
				h_2 key;
				synchronized (registration) {
					registration.o = false;
					key = (h_2) ((R.f_2) registration.p).c;
				}
				if (key != null) {
					((I2.b_2) registration.q).b(key, 2441);
				}
				break;
		}
	}

	public void resetCallback() {
		o_2 task = (o_2) ((MultiTypeHandler) target).target;
		task.p(null);
	}

	@Override
	public Object get() {
		return target;
	}

	/**
	 * Target must be a ClassLoader. A proxy for the loaded Consumer interface forwards calls to
	 * handler and is registered on component by reflection together with the activity. The result
	 * keeps the remove method, component and proxy, so the same proxy can be unregistered later.
	 * Any failure, checked or not, propagates unchanged.
	 */
	public F1.d_2 registerWindowLayoutListener(Object component, F4.e_2 transformer, Activity activity, K1.b_2 consumer) {
		try {
			F1.c_2 handler = new F1.c_2(transformer, consumer);
			Object[] args = new Object[]{activity, Proxy.newProxyInstance((ClassLoader) target, new Class[]{getConsumerClass()}, handler)};
			F4.i.d("newProxyInstance(loader,\u2026onsumerClass()), handler)", args[1]);
			component.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, getConsumerClass()).invoke(component, args);
			Method method = component.getClass().getMethod("removeWindowLayoutInfoListener", getConsumerClass());
			return new F1.d_2(method, component, args[1]);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns true for "1" or any case of "true"; a missing value or any other value gives false.
	 */
	public boolean getBooleanParam(String str) {
		String param = getParam(str);
		return "1".equals(param) || Boolean.parseBoolean(param);
	}

	public k0_2 getCurrentState() {
		t_2 flow = (t_2) target;
		Object value = t_2.s.get(flow);
		// the flow stores a marker object in place of null
		return (k0_2) (value == S4.k_2.a ? null : value);
	}

	/**
	 * Returns null for a missing or empty value; an unparsable one such as "1.5" is logged and
	 * also gives null.
	 */
	public Integer getIntParam(String str) {
		String param = getParam(str);
		if (!TextUtils.isEmpty(param)) {
			try {
				return Integer.parseInt(param);
			} catch (NumberFormatException unused) {
				Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(str) + "(" + param + ") into an int");
			}
		}
		return null;
	}

	/**
	 * Returns null when the value is absent or empty; malformed JSON is logged and also gives
	 * null, so callers use their default.
	 */
	public JSONArray getJsonArrayParam(String str) {
		String param = getParam(str);
		if (!TextUtils.isEmpty(param)) {
			try {
				return new JSONArray(param);
			} catch (JSONException unused) {
				Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(str) + ": " + param + ", falling back to default");
			}
		}
		return null;
	}

	/**
	 * Expects three entries such as ["#FF0000", 100, 200]. A wrong length, an unparsable color or
	 * a color equal to Color.BLACK is logged and gives null.
	 */
	public int[] getLightSettings() {
		JSONArray jsonArrayParam = getJsonArrayParam("gcm.n.light_settings");
		if (jsonArrayParam == null) {
			return null;
		}
		int[] settings = new int[3];
		try {
			if (jsonArrayParam.length() != 3) {
				throw new JSONException("lightSettings don't have all three fields");
			}
			int color = Color.parseColor(jsonArrayParam.optString(0));
			if (color != Color.BLACK) {
				settings[0] = color;
				settings[1] = jsonArrayParam.optInt(1);
				settings[2] = jsonArrayParam.optInt(2);
				return settings;
			}
			throw new IllegalArgumentException("Transparent color is invalid");
		} catch (JSONException unused) {
			Log.w("NotificationParams", "LightSettings is invalid: " + jsonArrayParam + ". Skipping setting LightSettings");
			return null;
		} catch (IllegalArgumentException e) {
			Log.w("NotificationParams", "LightSettings is invalid: " + jsonArrayParam + ". " + e.getMessage() + ". Skipping setting LightSettings");
			return null;
		}
	}

	/**
	 * Reads the array under key_loc_args, with each element turned into its string form by
	 * optString.
	 */
	public Object[] getLocalizedArgs(String str) {
		JSONArray jsonArrayParam = getJsonArrayParam(str.concat("_loc_args"));
		if (jsonArrayParam == null) {
			return null;
		}
		int length = jsonArrayParam.length();
		String[] args = new String[length];
		for (int i = 0; i < length; i += 1) {
			args[i] = jsonArrayParam.optString(i);
		}
		return args;
	}

	public String getLocalizedKey(String str) {
		return getParam(str.concat("_loc_key"));
	}

	@Override
	public boolean onMarkerClick(n_2 marker) {
		j_2 clusterManagerClickListener = (j_2) target;
		if (clusterManagerClickListener.mItemClickListener != null) {
			return clusterManagerClickListener.mItemClickListener.onClusterItemClick((Q3.b_2) clusterManagerClickListener.mMarkerCache.b.get(marker));
		}
		return false;
	}

	public Long getEventTime() {
		String param = getParam("gcm.n.event_time");
		if (!TextUtils.isEmpty(param)) {
			try {
				return Long.parseLong(param);
			} catch (NumberFormatException unused) {
				Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + param + ") into a long");
			}
		}
		return null;
	}

	/**
	 * Lookup order: first the literal value under key, then a string resource named by key_loc_key
	 * in packageName, formatted with key_loc_args when present. Returns null when neither exists,
	 * when the resource is not found, or when there are fewer args than the format needs.
	 */
	public String getLocalizedString(Resources resources, String packageName, String key) {
		String param = getParam(key);
		if (!TextUtils.isEmpty(param)) {
			return param;
		}
		String localizedKey = getLocalizedKey(key);
		if (TextUtils.isEmpty(localizedKey)) {
			return null;
		}
		int identifier = resources.getIdentifier(localizedKey, "string", packageName);
		if (identifier == 0) {
			Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
			return null;
		}
		Object[] localizedArgs = getLocalizedArgs(key);
		if (localizedArgs == null) {
			return resources.getString(identifier);
		}
		try {
			return resources.getString(identifier, localizedArgs);
		} catch (MissingFormatArgumentException e) {
			Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(localizedArgs) + " Default value will be used.", e);
			return null;
		}
	}

	/**
	 * Target must be the Bundle. A gcm.n. key missing from the bundle is retried in its
	 * gcm.notification. form, so gcm.n.title falls back to gcm.notification.title only when that
	 * key exists. The result is null when neither key is present.
	 */
	public String getParam(String str) {
		Bundle data = (Bundle) this.target;
		if (!data.containsKey(str) && str.startsWith("gcm.n.")) {
			String longKey;
			if (!str.startsWith("gcm.n.")) {
				longKey = str;
			} else {
				longKey = str.replace("gcm.n.", "gcm.notification.");
			}
			if (data.containsKey(longKey)) {
				str = longKey;
			}
		}
		return data.getString(str);
	}

	/**
	 * Needs at least two entries, and fewer is logged and gives null. Each entry is read by
	 * optLong, which yields 0 when an entry cannot be converted.
	 */
	public long[] getVibrateTimings() {
		JSONArray jsonArrayParam = getJsonArrayParam("gcm.n.vibrate_timings");
		if (jsonArrayParam == null) {
			return null;
		}
		try {
			if (jsonArrayParam.length() <= 1) {
				throw new JSONException("vibrateTimings have invalid length");
			}
			int length = jsonArrayParam.length();
			long[] timings = new long[length];
			for (int i = 0; i < length; i += 1) {
				timings[i] = jsonArrayParam.optLong(i);
			}
			return timings;
		} catch (JSONException | NumberFormatException unused) {
			Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArrayParam + ". Skipping setting vibrateTimings.");
			return null;
		}
	}

	/**
	 * Target must be the service. The new listener is installed, b() is called on each entry in c,
	 * and then c and b are cleared.
	 */
	public void resetListener(L1.j_2 listener) {
		v_2 service = (v_2) target;
		service.a = listener;
		Iterator iterator = service.c.iterator();
		while (iterator.hasNext()) {
			((C2.f_2) iterator.next()).b();
		}
		service.c.clear();
		service.b = null;
	}

	/**
	 * Keeps only keys starting with google.c.a. and the from key. It iterates the source while
	 * removing from the copy, so removals do not disturb the iteration.
	 */
	public Bundle stripNonFcmKeys() {
		Bundle source = (Bundle) target;
		Bundle destination = new Bundle(source);
		Iterator iterator = source.keySet().iterator();

		while (iterator.hasNext()) {
			String key = (String)iterator.next();
			if (!key.startsWith("google.c.a.") && !key.equals("from")) {
				destination.remove(key);
			}
		}

		return destination;
	}

	/**
	 * Compare-and-set loop that rereads the stored state and retries until no other writer has
	 * changed it in between. The new value wins over a c0_2 or anything F4.i.a matches to l0_2.b.
	 * Against an M.d_2 it wins only with a larger a, so 3 replaces 2 but 2 does not replace 3. An
	 * a0_2 is kept, and any other state throws.
	 */
	public void updateState(k0_2 value) {
		F4.i.e("newState", value);
		t_2 flow = (t_2) target;
		Object stored;
		Object next;
		do {
			stored = t_2.s.get(flow);
			// the flow stores a marker object in place of null
			next = S4.k_2.a;
			if (stored == next) {
				stored = null;
			}
			k0_2 state = (k0_2) stored;
			boolean excluded = state instanceof c0_2;
			if (!excluded && !F4.i.a(state, l0_2.b)) {
				if (state instanceof M.d_2) {
					if (value.a > state.a) {
						state = value;
					}
				} else {
					if (!(state instanceof a0_2)) {
						throw new H2.a_2();
					}
					// Stay as is
				}
			} else  {
				state = value;
			}
			// Maps null back to the marker so the compare matches the raw stored value.
			if (stored == null) {
				stored = next;
			}
			if (state != null) {
				next = state;
			}
		} while (!flow.a(stored, next));
	}

	/**
	 * Loads Consumer through the target loader, so the proxy interface comes from that same
	 * loader.
	 */
	public Class getConsumerClass() throws ClassNotFoundException {
		Class clazz = ((ClassLoader) target).loadClass("java.util.function.Consumer");
		F4.i.d("loader.loadClass(\"java.util.function.Consumer\")", clazz);
		return clazz;
	}

	/**
	 * Target must be the tracker. Wall-clock time is passed to app.A, and after app.z is set,
	 * getMyMemoryState fills in the importance of the current process.
	 */
	public void checkForegroundOnStart() {
		u1_2 tracker = (u1_2) target;
		tracker.q();
		n0_2 measurement = (n0_2) tracker.o;
		b0_2 app = measurement.s;
		n0_2.j(app);
		z2.a_2 clock = measurement.y;
		clock.getClass();
		if (app.A(System.currentTimeMillis())) {
			n0_2.j(app);
			app.z.b(true);

			ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(runningAppProcessInfo);
			// Only a foreground process starts a session here.
			if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				Q_2 logger = measurement.t;
				n0_2.l(logger);
				logger.B.a("Detected application was in foreground");
				clock.getClass();
				startSession(System.currentTimeMillis());
			}
		}
	}
}
