// Stand-in for the measurement SDK's SQLite store.
package V2;

import android.database.sqlite.SQLiteDatabase;

public class n_2 extends Part {
    SQLiteDatabase db;

    public n_2(J1_2 controller) { super(controller); }

    @Override
    public void s() { super.s(); db = ((n0_2) o).o.openOrCreateDatabase("google_app_measurement.db", 0, null); }

    public void A() { db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)"); }

    public boolean X() { return db.isOpen(); }

    public SQLiteDatabase f0() { return db; }
}
