package metrics;

// Why events were dropped; code is stored in log_event_dropped.reason.
public enum DropReason {
	/**
	 * Codes are stored in the database, so changing one misreads existing rows.
	 */
	MESSAGE_TOO_OLD(1);

	public final int code;

	DropReason(int code) {
		this.code = code;
	}
}
