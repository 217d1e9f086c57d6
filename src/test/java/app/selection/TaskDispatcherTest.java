/*
 * Exercises TaskDispatcher kinds, each wired to a target object, through player metadata, cue
 * samples, location callbacks, timestamp scaling, event-store database tasks, reflective
 * construction and task routing. Calls are recorded in the shared got list, either directly or
 * through spy proxies. Database tests share an EventStore on Robolectric's SQLite, with a clock
 * that reads the mutable now field; it is closed after each test.
 */
package app.selection;

import static java.util.Arrays.asList;
import static metrics.DropReason.MESSAGE_TOO_OLD;
import static org.junit.Assert.*;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.location.*;
import collect.*;
import com.google.firebase.messaging.*;
import extractor.StreamInfo;
import geolocation.PositionCallback;
import handlers.*;
import io.flutter.embedding.android.KeyboardManager;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;
import java.util.*;
import java.util.concurrent.*;
import java.lang.reflect.Proxy;
import java.util.stream.Collectors;
import media.*;
import metrics.ClientMetrics;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import persistence.*;
import playback.*;
import scheduling.*;
import session.*;
import settings.*;
import subtitles.*;
import tasks.PendingResult;
import text.CueSet;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
	final List<Object> got = new ArrayList<>();
	long now = 1_000_000;
	/**
	 * The clock lambda reads now on each call, so a test can move time by assigning it.
	 */
	final EventStore store = new EventStore(RuntimeEnvironment.getApplication(), null, () -> now, new StoreConfig(600_000));

	@After
	public void close() { store.close(); }

	String rows(String sql) {
		return DatabaseUtils.stringForQuery(store.getDb(), sql, null);
	}

	<T> T spy(Class<T> type) {
		// Each proxy call records its first argument, or the method name when there are no
		// arguments.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> got.add(a == null ? m.getName() : a[0])));
	}

	static PendingResult task(boolean ok, Object outcome) {
		return new PendingResult() {
			public boolean succeeded() { return ok; }
			public Object outcome() { return outcome; }
		};
	}

	static final PendingResult OK = task(true, null);

	/**
	 * The field initializer sets runs to 1, which shows whether construction went through a
	 * constructor.
	 */
	public static class Made { public int runs = 1; }
	public static class Failing { public Failing() { throw new IllegalStateException(); } }

	@Test
	public void playerEventsAndSessionTracks() {
		PlayerListener listener = spy(PlayerListener.class);
		Player player = new Player();
		List<Object> targets = asList(new MediaDetails(), new AudioSettings(), new CueSet(), new PlayerCallbacks(player), new TimedMetadata(), List.of());
		player.mediaMetadata = new MediaDetails();
		// Kinds 19 to 24 pass their target to the listener. Kind 22, with PlayerCallbacks, passes
		// the player's mediaMetadata instead.
		for (int k = 0; k < 6; k++) {
			new TaskDispatcher(19 + k, targets.get(k)).onMetadataAvailable(listener);
		}
		targets.set(3, player.mediaMetadata);
		assertEquals(targets, got);
		var record = new SessionRecord();
		var tracks = new TrackSet();
		// A collector plus a TrackSet stores the track set on the record.
		new TaskDispatcher(new EventCollector(), tracks).onMetadataAvailable(record);
		assertSame(tracks, record.tracks);
	}

	@Test
	public void cueSamplesAndCollection() {
		SampleWriter writer = new SampleWriter(got::add);
		ItemList cues = ItemList.builder().add("hi").build();
		TaskDispatcher d = new TaskDispatcher(12, writer);
		// All three cues are kept in samples. Once outputStartUs is 200, the cue at 100 is not
		// passed on, while the one at 150 is. Sample data is CueCodec.encode(50, cues).
		d.accept(new TimedCues(100, 50, cues));
		writer.outputStartUs = 200;
		d.accept(new TimedCues(100, 50, cues));
		d.accept(new TimedCues(150, 50, cues));
		var samples = writer.samples;
		assertEquals(asList(samples.get(0), samples.get(2)), got);
		assertTrue(samples.size() == 3 && samples.get(2).startTimeUs == 150);
		assertArrayEquals(CueCodec.encode(50, cues), samples.get(2).data);
		ItemListBuilder builder = ItemList.builder();
		TimedCues timed = new TimedCues(0, 1, cues);
		// With kind 0, the builder receives the TimedCues object itself.
		new TaskDispatcher(0, builder).accept(timed);
		assertEquals(List.of(timed), builder.build());
	}

	@Test
	public void locationCallbacksAndServiceStatus() {
		PositionCallback callback = spy(PositionCallback.class);
		Location location = new Location("gps");
		// An error records 2, and success records the location.
		new TaskDispatcher(0, callback).onLastLocationError(new Exception());
		new TaskDispatcher(0, callback).onSuccess(location);
		LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
		LocationRequest request = new LocationRequest.Builder(1000).build();
		// Kind 5 starts GPS updates with the given request once settings succeed.
		new TaskDispatcher(5, new LocationUpdater(manager, l -> {}, request)).onSuccess(new SettingsResponse(null));
		assertEquals(List.of(request), Shadows.shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER));
		TaskDispatcher d = new TaskDispatcher(4, new ServiceStatusRequest(spy(ServiceStatusRequest.Result.class)));
		// A state of (false, true) or (true, false) gives true; (false, false) or null gives
		// false. A null outcome or a failed task gives LOCATION_SERVICES_UNKNOWN.
		for (SettingsState s : asList(new SettingsState(false, true), new SettingsState(true, false), new SettingsState(false, false), null)) {
			d.onTaskResult(task(true, new SettingsResponse(s)));
		}
		d.onTaskResult(OK);
		d.onTaskResult(task(false, new SettingsResponse(new SettingsState(true, true))));
		String e = "LOCATION_SERVICES_UNKNOWN";
		assertEquals(asList(2, location, true, true, false, false, e, e), got);
	}

	@Test
	public void scaleTimestamp() {
		TaskDispatcher d = new TaskDispatcher(0, new StreamInfo(44100, 50000));
		// At 44100 over 50000: 1_500_000 caps at 49999, 1_000_010 gives 44100, negatives clamp to
		// 0, and a zero count gives 0.
		assertEquals(asList(49999L, 44100L, 0L), asList(d.scaleTimestamp(1_500_000), d.scaleTimestamp(1_000_010), d.scaleTimestamp(-5)));
		assertEquals(0, new TaskDispatcher(0, new StreamInfo(44100, 0)).scaleTimestamp(10));
	}

	@Test
	public void loadClientMetrics() {
		// Two drops for "a" sum to 5 under reason 1. The raw row adds "b" with reason 4 and count
		// 7.
		store.recordDropped(2, MESSAGE_TOO_OLD, "a");
		store.recordDropped(3, MESSAGE_TOO_OLD, "a");
		store.getDb().execSQL("INSERT INTO log_event_dropped VALUES ('b', 4, 7)");
		ClientMetrics metrics = (ClientMetrics) new TaskDispatcher(15, store).runDatabaseTask();
		assertEquals(Map.of("a", Map.of(1, 5L), "b", Map.of(4, 7L)), metrics.sources.stream().collect(Collectors.toMap(s -> s.source, s -> s.counts)));
	}

	@Test
	public void purgeExpiredEvents() {
		// With now at 1_000_000 and a limit of 600_000, events before 400_000 are purged. That
		// removes 399_999, 5 and 100 (3 rows), adds 2 drops for "a" and 1 for "b", and keeps
		// 400_000 itself.
		for (Object[] e : new Object[][]{{"a", 399_999}, {"a", 5}, {"b", 100}, {"b", 400_000}, {"c", 999_999}}) {
			store.getDb().execSQL("INSERT INTO events (transport_name, timestamp_ms) VALUES (?, ?)", e);
		}
		store.recordDropped(1, MESSAGE_TOO_OLD, "a");
		assertEquals(3, new TaskDispatcher(16, store).runDatabaseTask());
		assertEquals("a:1:3,b:1:1", rows("SELECT group_concat(log_source || ':' || reason || ':' || events_dropped_count) FROM log_event_dropped"));
		assertEquals("400000,999999", rows("SELECT group_concat(timestamp_ms) FROM events"));
	}

	@Test
	public void clearDroppedAndStampUpload() {
		// Kind 17 empties the dropped table and stamps the last metrics upload with the current
		// clock, 1234.
		store.recordDropped(1, MESSAGE_TOO_OLD, "a");
		now = 1234;
		assertNull(new TaskDispatcher(17, new Uploader(store)).runDatabaseTask());
		assertEquals("0 1234", rows("SELECT (SELECT COUNT(*) FROM log_event_dropped) || ' ' || last_metrics_upload_ms FROM global_log_event_state"));
	}

	@Test
	public void scheduleStoredTransports() {
		store.getDb().execSQL("INSERT INTO transports VALUES ('a'), ('b')");
		// Each stored transport is scheduled with attempt 1 and force false.
		assertNull(new TaskDispatcher(0, new StartupScheduler(store, (t, attempt, force) -> got.add(t.name + attempt + force))).runDatabaseTask());
		assertEquals(asList("a1false", "b1false"), got);
	}

	RuntimeException failure(int kind, Object target) {
		return assertThrows(RuntimeException.class, () -> new TaskDispatcher(kind, target).createInstance());
	}

	@Test
	public void createInstance() throws Exception {
		// Kind 1 invokes the Constructor. Kind 0 creates from the Class without running
		// initializers, so runs stays 0.
		assertEquals(1, ((Made) new TaskDispatcher(1, Made.class.getConstructor()).createInstance()).runs);
		assertEquals(0, ((Made) new TaskDispatcher(0, Made.class).createInstance()).runs);
		// Failures are wrapped in a RuntimeException naming the constructor, with the original
		// exception as cause. Abstract types and interfaces give InstantiationException.
		RuntimeException e = failure(1, Failing.class.getConstructor());
		assertEquals("Failed to invoke constructor 'app.selection.TaskDispatcherTest$Failing()' with no args", e.getMessage());
		assertTrue(e.getCause() instanceof IllegalStateException);
		assertTrue(failure(1, ItemSequence.class.getConstructor()).getCause() instanceof InstantiationException);
		assertTrue(failure(0, Runnable.class).getCause() instanceof InstantiationException);
	}

	@Test
	public void keyEventsAndTaskRouting() {
		// Kind 0 forwards true. Kinds 9, 10 and 11 finish the intent, mark the pending K_2 done
		// and cancel the future. Kind 27 reports success as "success" and failure as an exception,
		// and kind 30 passes the value "v".
		new TaskDispatcher(0, spy(KeyboardManager.Responder.OnKeyEventHandledCallback.class)).onFrameworkResponse(true);
		Intent intent = new Intent();
		new TaskDispatcher(9, intent).onTaskResult(OK);
		K_2 pending = new K_2();
		new TaskDispatcher(10, pending).onTaskResult(OK);
		var executor = new ScheduledThreadPoolExecutor(1);
		var future = executor.schedule(() -> {}, 1, TimeUnit.HOURS);
		new TaskDispatcher(11, future).onTaskResult(OK);
		executor.shutdownNow();
		var done = spy(GeneratedAndroidFirebaseCore.VoidResult.class);
		new TaskDispatcher(27, done).onTaskResult(OK);
		new TaskDispatcher(27, done).onTaskResult(task(false, null));
		new TaskDispatcher(30, spy(GeneratedAndroidFirebaseCore.Result.class)).onTaskResult(task(true, "v"));
		assertEquals("[true, success, java.lang.Exception: Task failed, v]", got.toString());
		assertTrue(I_2.finished.contains(intent) && pending.b.done && future.isCancelled());
	}
}
