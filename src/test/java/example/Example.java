/*
 * Prints one sample result each from the viewport track factory, from the timestamp scaling of
 * TaskDispatcher, and from its database task over an EventStore.
 */
package example;

import app.selection.*;
import extractor.StreamInfo;
import media.FormatGroup;
import media.StreamFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.EventStore;
import persistence.StoreConfig;

@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		FormatGroup group = new FormatGroup(new StreamFormat(1920, 1080), new StreamFormat(1280, 720), new StreamFormat(640, 360));
		// Format order is kept, so the flags follow the three sizes as listed.
		System.out.println("allowed: " + new ViewportTrackFactory(new SelectionParameters(1280, 720, false), "video", new int[]{0}, null)
				.createTracks(0, group, new int[]{4, 4, 4}).stream().map(t -> ((SizedTrackInfo) t).allowed).toList());
		System.out.println("sample index at 1.5 s: " + new TaskDispatcher(0, new StreamInfo(44100, 50000)).scaleTimestamp(1_500_000));
		// The clock supplier always returns 1,000,000, so the purge count does not depend on real
		// time; the store is closed after the task.
		EventStore store = new EventStore(RuntimeEnvironment.getApplication(), null, () -> 1_000_000L, new StoreConfig(600_000));
		store.getDb().execSQL("INSERT INTO events (transport_name, timestamp_ms) VALUES ('cct', 1000), ('cct', 900000)");
		System.out.println("expired events purged: " + new TaskDispatcher(16, store).runDatabaseTask());
		store.close();
	}
}
