/*
 * Folds cursor rows (source name, integer key, long count) into the shared droppedCounts map keyed
 * by source, then appends one SourceDrops per source to the builder and returns a ClientMetrics
 * built from two builder fields.
 */
package app.selection;

import android.database.Cursor;
import com.google.firebase.messaging.z_2;
import java.util.HashMap;
import java.util.Map;
import metrics.ClientMetrics;
import metrics.SourceDrops;
import persistence.DbFunction;
import persistence.EventStore;

// Cursor reader; kind 6 groups dropped-event rows per log source into client metrics.
public final class CursorTask implements DbFunction {
	public final EventStore store;
	public final HashMap<String, Map<Integer, Long>> droppedCounts;
	public final z_2 builder;
	public final int kind;

	public CursorTask(EventStore store, HashMap droppedCounts, z_2 builder, int kind) {
		this.store = store;
		this.droppedCounts = droppedCounts;
		this.builder = builder;
		this.kind = kind;
	}

	@Override
	public Object apply(Object arg) {
		Cursor cursor = (Cursor) arg;
		while (cursor.moveToNext()) {
			// Rows ("a",1,5), ("a",2,3), ("b",1,7) give {a:{1:5,2:3}, b:{1:7}}; a repeated source
			// and key keeps the later count.
			droppedCounts.computeIfAbsent(cursor.getString(0), k -> new HashMap<>()).put(cursor.getInt(1), cursor.getLong(2));
		}
		droppedCounts.forEach((source, counts) -> builder.r.add(new SourceDrops(source, counts)));
		return new ClientMetrics(builder.p, builder.r);
	}
}
