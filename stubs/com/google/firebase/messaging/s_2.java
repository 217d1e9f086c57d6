// Stand-in for the transport SDK's store query; kind 12 lists every stored transport.
package com.google.firebase.messaging;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import persistence.DbFunction;
import transport.TransportTarget;

public final class s_2 implements DbFunction {
	public final int kind;

	public s_2(int kind) {
		this.kind = kind;
	}

	@Override
	public Object apply(Object db) {
		List<TransportTarget> targets = new ArrayList<>();
		try (Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT name FROM transports", null)) {
			while (cursor.moveToNext()) {
				targets.add(new TransportTarget(cursor.getString(0)));
			}
		}
		return targets;
	}
}
