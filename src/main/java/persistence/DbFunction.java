package persistence;

// Work applied to a cursor or to the database.
public interface DbFunction {
	/**
	 * Receives a Cursor or a SQLiteDatabase, depending on the caller.
	 */
	Object apply(Object arg);
}
