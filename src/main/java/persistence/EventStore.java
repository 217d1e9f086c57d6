/*
 * Opens a version-1 SQLite database whose whole schema onCreate builds in one pass, seeding the
 * single upload-stamp row with the clock's time. recordDropped keeps a running count for each log
 * source and reason pair. inTransaction and withCursor wrap caller work so that the transaction
 * ends, or the cursor closes, even if that work throws.
 */
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import metrics.DropReason;

// SQLite store of events, dropped-event counts, the metrics upload stamp and known transports.
public final class EventStore extends SQLiteOpenHelper {
	public final Clock clock;
	public final StoreConfig config;

	// A null name keeps the database in memory.
	public EventStore(Context context, String name, Clock clock, StoreConfig config) {
		super(context, name, null, 1);
		this.clock = clock;
		this.config = config;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
		db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
				+ " events_dropped_count INTEGER NOT NULL, UNIQUE (log_source, reason))");
		db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
		// global_log_event_state starts with exactly one row, stamped with clock.now() at creation
		// time.
		db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.now()});
		db.execSQL("CREATE TABLE transports (name TEXT PRIMARY KEY)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public SQLiteDatabase getDb() {
		return getWritableDatabase();
	}

	/**
	 * The cursor closes whether the function returns or throws, and the caller gets the function's
	 * result.
	 */
	public static Object withCursor(Cursor cursor, DbFunction function) {
		try {
			return function.apply(cursor);
		} finally {
			cursor.close();
		}
	}

	// Adds count to the dropped events of this transport and reason.
	public void recordDropped(long count, DropReason reason, String transportName) {
		// The argument order matches the placeholders: log source first, then the reason code.
		Object[] key = {transportName, reason.code};
		SQLiteDatabase db = getDb();
		// INSERT OR IGNORE creates the row at 0 only when UNIQUE (log_source, reason) finds none,
		// so the UPDATE always has a row to add to. For example, recording 3 and then 2 for one
		// pair leaves 5.
		db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
		db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
				new Object[]{count, transportName, reason.code});
	}

	public Object inTransaction(DbFunction function) {
		SQLiteDatabase db = getDb();
		db.beginTransaction();
		try {
			Object result = function.apply(db);
			// The transaction is marked successful only after apply returns; if apply throws,
			// endTransaction rolls the work back.
			db.setTransactionSuccessful();
			return result;
		} finally {
			db.endTransaction();
		}
	}
}
