/*
 * Routes many callback interfaces through one class: `kind` picks the behaviour and `target` holds
 * the object that behaviour needs. Most methods switch on kind and cast target to the type that
 * kind expects. The others, such as scaleTimestamp, createTracks, sendRequest and the two location
 * and key-event callbacks, assume one fixed target type. The cases cover player events, encoded
 * subtitle samples, event-store maintenance in SQLite transactions, location settings checks,
 * reflective object creation and gzip JSON upload over HTTP. A kind paired with a target of
 * another type fails with a ClassCastException on the first cast.
 */
package app.selection;

import support.LogHelper;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.location.Location;
import android.util.Log;

import backend.UploadBackend;
import backend.UploadResponse;

import collect.ItemList;
import collect.ItemListBuilder;
import collect.ItemSequence;

import com.google.firebase.messaging.I_2;
import com.google.firebase.messaging.K_2;

import construction.Allocator;
import construction.InstanceFactory;

import encoders.EncodeFailure;

import encoding.EncoderHolder;

import extractor.StreamInfo;
import extractor.TimestampScaler;

import geolocation.PositionCallback;

import guard.GuardedTask;

import handlers.CueCodec;
import handlers.LocationUpdater;
import handlers.ServiceStatusRequest;

import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;

import json.JsonEncoderConfig;
import json.JsonWriterContext;

import logs.LogBatch;
import logs.LogReply;

import media.AudioSettings;
import media.FormatGroup;
import media.MediaDetails;
import media.PlayerListener;
import media.TimedMetadata;
import media.TrackSet;

import metrics.ClientMetrics;
import metrics.DropReason;

import persistence.EventStore;

import playback.PlayerCallbacks;

import reflection.ReflectionSupport;

import request.UploadRequest;

import scheduling.StartupScheduler;
import scheduling.Uploader;

import session.EventCollector;
import session.SessionRecord;

import settings.SettingsResponse;
import settings.SettingsState;

import status.ErrorCode;

import subtitles.EncodedSample;
import subtitles.SampleWriter;
import subtitles.TimedCues;

import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.PendingResult;
import tasks.SuccessListener;

import text.CueSet;

import transport.TransportTarget;

import util.ListenerAction;
import util.Numbers;
import util.ValueConsumer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TaskDispatcher implements TrackInfoFactory, InstanceFactory, TimestampScaler, CompletionListener,
		SuccessListener, FailureListener, ValueConsumer, GuardedTask, ListenerAction,
		KeyEventChannel.EventResponseHandler {
	// Selects which of the callbacks below this instance stands for.
	public final int kind;
	/**
	 * Cast on every call to the type the current kind or method needs, so it must be built
	 * together with a matching kind.
	 */
	public final Object target;

	public TaskDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onLastLocationError(Exception exception) {
		PositionCallback callback = (PositionCallback) this.target;
		Log.e("Geolocator", "Error trying to get last the last known GPS location");
		callback.onError(2);
	}

	@Override
	public final void onMetadataAvailable(Object obj) {
		// Forwards the stored payload to a PlayerListener passed in as obj. Kinds 19 to 24 pick
		// the listener method, and kind 22 reads the metadata live from the callbacks' owner at
		// call time.
		switch (this.kind) {
			case 19: {
				MediaDetails details = (MediaDetails) this.target;
				((PlayerListener) obj).onMediaMetadataChanged(details);
				break;
			}

			case 20: {
				AudioSettings audioSettings = (AudioSettings) this.target;
				((PlayerListener) obj).onAudioAttributesChanged(audioSettings);
				break;
			}

			case 21: {
				CueSet cueSet = (CueSet) this.target;
				((PlayerListener) obj).onCues(cueSet);
				break;
			}

			case 22: {
				PlayerCallbacks callbacks = (PlayerCallbacks) this.target;
				((PlayerListener) obj).onMediaMetadataChanged(callbacks.owner.mediaMetadata);
				break;
			}

			case 23: {
				TimedMetadata metadata = (TimedMetadata) this.target;
				((PlayerListener) obj).onMetadata(metadata);
				break;
			}

			case 24: {
				List list = (List) this.target;
				((PlayerListener) obj).onCues(list);
				break;
			}

			// Every other kind, including the 29 set by the two-argument constructor, expects obj
			// to be a SessionRecord and stores the track set on it.
			default: {
				TrackSet tracks = (TrackSet) this.target;
				((SessionRecord) obj).tracks = tracks;
				break;
			}
		}
	}

	@Override
	public final void accept(Object obj) {
		// Kind 12 encodes and writes cue samples. Every other kind only appends the cues to a list
		// builder.
		switch (this.kind) {
			case 12: {
				SampleWriter sampleWriter = (SampleWriter) this.target;
				TimedCues timedCues = (TimedCues) obj;
				long startTimeUs = timedCues.startTimeUs;
				ItemList cues = timedCues.cues;
				// The encoded bytes carry the cue duration, while the start time goes into the
				// sample alongside them.
				byte[] encoded = CueCodec.encode(timedCues.durationUs, cues);
				EncodedSample sample = new EncodedSample(startTimeUs, encoded);
				// The sample is always kept in samples, even when it is not written below.
				sampleWriter.samples.add(sample);
				long outputStartUs = sampleWriter.outputStartUs;
				// The sample is written at once if outputStartUs holds that special value or the
				// cues end at or after it. For example, with outputStartUs 5000000, cues ending at
				// 4000000 are only stored.
				if (outputStartUs == -9223372036854775807L || timedCues.endTimeUs >= outputStartUs) {
					sampleWriter.write(sample);
				}
				break;
			}

			default:
				((ItemListBuilder) this.target).add((TimedCues) obj);
				break;
		}
	}

	@Override
	public final ItemSequence createTracks(int groupIndex, FormatGroup group, int[] formatSupport) {
		SelectionParameters parameters = (SelectionParameters) this.target;
		ItemListBuilder builder = ItemList.builder();
		for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
			builder.add(new PlainTrackInfo(groupIndex, group, trackIndex, parameters, formatSupport[trackIndex]));
		}
		return builder.build();
	}

	@Override
	public final Object runDatabaseTask() {
		switch (this.kind) {
			case 15: {
				EventStore store = (EventStore) this.target;
				store.getClass();
				com.google.firebase.messaging.z_2 metricsBuilder = new com.google.firebase.messaging.z_2(9, false);
				metricsBuilder.q = null;
				metricsBuilder.r = new ArrayList();
				metricsBuilder.s = null;
				metricsBuilder.p = "";
				// droppedCounts starts empty and is filled while CursorTask walks the rows of
				// log_event_dropped; the combined result is returned as ClientMetrics.
				HashMap droppedCounts = new HashMap();
				SQLiteDatabase db = store.getDb();
				db.beginTransaction();
				try {
					ClientMetrics metrics = (ClientMetrics) EventStore.withCursor(db.rawQuery(
							"SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
							new String[0]), new CursorTask(store, droppedCounts, metricsBuilder, 6));
					db.setTransactionSuccessful();
					return metrics;
				} finally {
					db.endTransaction();
				}
			}

			case 16: {
				EventStore store = (EventStore) this.target;
				// Events older than maxEventAgeMs are expired. For example, now 100000 with a
				// limit of 60000 gives a cutoff of 40000.
				long cutoff = store.clock.now() - store.config.maxEventAgeMs;
				SQLiteDatabase db = store.getDb();
				db.beginTransaction();
				try {
					String[] selectionArgs = new String[]{String.valueOf(cutoff)};
					Cursor cursor = db.rawQuery(
							"SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
							selectionArgs);
					try {
						// Dropped counts are recorded per transport before the delete, inside the
						// same transaction, so the recorded totals match the rows removed.
						while (cursor.moveToNext()) {
							int count = cursor.getInt(0);
							String transportName = cursor.getString(1);
							store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
						}
					} finally {
						cursor.close();
					}
					int deleted = db.delete("events", "timestamp_ms < ?", selectionArgs);
					db.setTransactionSuccessful();
					// Returns the number of deleted rows, boxed, as the task result.
					return deleted;
				} finally {
					db.endTransaction();
				}
			}

			case 17: {
				EventStore store = ((Uploader) this.target).eventStore;
				SQLiteDatabase db = store.getDb();
				db.beginTransaction();
				try {
					// Clears all dropped-event counters and stamps the upload time atomically, so
					// a later metrics read cannot see one change without the other.
					SQLiteStatement deleteStatement = db.compileStatement("DELETE FROM log_event_dropped");
					deleteStatement.execute();
					long time = store.clock.now();
					SQLiteStatement updateStatement = db.compileStatement(
							"UPDATE global_log_event_state SET last_metrics_upload_ms=" + time);
					updateStatement.execute();
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				return null;
			}

			default: {
				StartupScheduler startup = (StartupScheduler) this.target;
				EventStore store = startup.store;
				// Fetches the transport targets in a store transaction, then schedules each one
				// outside it. The loop ends only through the return once the iterator is
				// exhausted.
				Iterable iterable = (Iterable) store.inTransaction(new com.google.firebase.messaging.s_2(12));
				Iterator iterator = iterable.iterator();
				while (true) {
					if (iterator.hasNext()) {
						TransportTarget transport = (TransportTarget) iterator.next();
						startup.workScheduler.schedule(transport, 1, false);
					} else {
						return null;
					}
				}
			}
		}
	}

	@Override
	public final void onSuccess(Object obj) {
		switch (this.kind) {
			case 5: {
				LocationUpdater updater = (LocationUpdater) this.target;
				SettingsResponse response = (SettingsResponse) obj;
				updater.start(updater.options);
				break;
			}

			default:
				((PositionCallback) this.target).onPosition((Location) obj);
				break;
		}
	}

	@Override
	public final long scaleTimestamp(long timeUs) {
		StreamInfo streamInfo = (StreamInfo) this.target;
		return Numbers.constrain((timeUs * streamInfo.sampleRate) / 1000000L, 0L, streamInfo.totalSamples - 1L);
	}

	@Override
	public final Object createInstance() {
		switch (this.kind) {
			case 1: {
				Constructor constructor = (Constructor) this.target;
				try {
					return constructor.newInstance();
				} catch (InstantiationException e) {
					throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e);
				} catch (InvocationTargetException e) {
					// Unwraps the InvocationTargetException so the constructor's own exception
					// becomes the reported cause.
					throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
				}
			}

			default: {
				Class type = (Class) this.target;
				try {
					// Any failure from the allocator is rethrown unchecked, with a message naming
					// the type.
					return Allocator.shared.allocate(type);
				} catch (Exception e) {
					throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
				}
			}
		}
	}

	/**
	 * POSTs the request payload as gzip-compressed JSON and maps the outcome to an UploadResponse
	 * holding a status code, an optional redirect URL and a wait time in milliseconds. Failures
	 * while opening the connection or reading the response propagate as IOException.
	 */
	public final UploadResponse sendRequest(UploadRequest request) throws IOException {
		UploadBackend backend = (UploadBackend) this.target;
		URL url = request.url;
		String tag = LogHelper.tag("CctTransportBackend");
		boolean loggable = Log.isLoggable(tag, Log.INFO);
		if (loggable) {
			Log.i(tag, String.format("Making request to: %s", url));
		}
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setConnectTimeout(30000);
		connection.setReadTimeout(backend.readTimeout);
		connection.setDoOutput(true);
		// Redirects are not followed, so 301, 302 and 307 reach the branch below and their
		// Location is handed back to the caller.
		connection.setInstanceFollowRedirects(false);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
		connection.setRequestProperty("Content-Encoding", "gzip");
		connection.setRequestProperty("Content-Type", "application/json");
		connection.setRequestProperty("Accept-Encoding", "gzip");
		String apiKey = request.apiKey;
		if (apiKey != null) {
			connection.setRequestProperty("X-Goog-Api-Key", apiKey);
		}
		// Resources close in reverse order, so the gzip stream writes its trailer before the raw
		// stream closes and before the response is read.
		try (OutputStream outputStream = connection.getOutputStream();
				OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
			EncoderHolder encoderHolder = backend.encoder;
			LogBatch batch = request.payload;
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
			JsonEncoderConfig config = encoderHolder.config;
			JsonWriterContext context = new JsonWriterContext(writer, config.objectEncoders, config.valueEncoders,
					config.fallbackEncoder, config.ignoreNulls);
			context.write(batch);
			context.finish();
			context.writer.flush();
		} catch (ConnectException | UnknownHostException e) {
			LogHelper.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
			return new UploadResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
		} catch (EncodeFailure | IOException e) {
			LogHelper.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
			return new UploadResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
		}
		int responseCode = connection.getResponseCode();
		loggable = Log.isLoggable(tag, Log.INFO);
		if (loggable) {
			Log.i(tag, String.format("Status Code: %d", responseCode));
		}
		LogHelper.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
		LogHelper.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
		// Any status other than the three redirect codes and 200 is returned with no URL and a
		// wait of 0.
		if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP && responseCode != HttpURLConnection.HTTP_MOVED_PERM
				&& responseCode != 307) {
			if (responseCode != HttpURLConnection.HTTP_OK) {
				return new UploadResponse(responseCode, null, 0L);
			}
			// The body is decompressed only when the server labels it gzip; the parsed reply
			// supplies the wait time.
			try (InputStream inputStream = connection.getInputStream();
					InputStream bodyStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
							? new GZIPInputStream(inputStream)
							: inputStream) {
				long waitMillis = LogReply.parse(new BufferedReader(new InputStreamReader(bodyStream))).waitMillis;
				return new UploadResponse(responseCode, null, waitMillis);
			}
		} else {
			// A missing Location header makes the URL constructor throw, and that exception
			// propagates to the caller.
			URL redirectUrl = new URL(connection.getHeaderField("Location"));
			return new UploadResponse(responseCode, redirectUrl, 0L);
		}
	}

	@Override
	public final void onFrameworkResponse(boolean isEventHandled) {
		((KeyboardManager.Responder.OnKeyEventHandledCallback) this.target).onKeyEventHandled(isEventHandled);
	}

	@Override
	public final void onTaskResult(PendingResult task) {
		switch (this.kind) {
			case 4: {
				ServiceStatusRequest statusRequest = (ServiceStatusRequest) this.target;
				boolean succeeded = task.succeeded();
				if (succeeded) {
					SettingsResponse response = (SettingsResponse) task.outcome();
					if (response != null) {
						SettingsState states = response.result.states;
						// A missing states object counts as unusable. The result is true if either
						// GPS or network is usable, so a response with states null yields false
						// rather than an error.
						boolean gpsUsable = states != null && states.gpsUsable;
						boolean networkUsable = states != null && states.networkUsable;
						boolean enabled = gpsUsable || networkUsable;
						statusRequest.result.success(enabled);
					} else {
						// The same error is sent whether the task failed or succeeded with a null
						// response.
						statusRequest.result.error(ErrorCode.code(3), ErrorCode.description(3), null);
					}
				} else {
					statusRequest.result.error(ErrorCode.code(3), ErrorCode.description(3), null);
				}
				break;
			}

			case 9:
				I_2.b((Intent) this.target);
				break;

			case 10:
				((K_2) this.target).b.d(null);
				break;

			case 11:
				((ScheduledFuture) this.target).cancel(false);
				break;

			case 27:
				FlutterFirebaseCorePlugin.h((GeneratedAndroidFirebaseCore.VoidResult) this.target, task);
				break;

			default:
				FlutterFirebaseCorePlugin.o((GeneratedAndroidFirebaseCore.Result) this.target, task);
				break;
		}
	}

	/**
	 * Fixes kind 29, which every switch routes to its default branch. In onMetadataAvailable that
	 * assigns these tracks to a SessionRecord.
	 */
	public TaskDispatcher(EventCollector collector, TrackSet tracks) {
		this.kind = 29;
		this.target = tracks;
	}
}
