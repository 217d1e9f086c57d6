package persistence;

// Wall-clock time in ms.
public interface Clock {
	/**
	 * Milliseconds; the event store stamps its first metrics upload time with it.
	 */
	long now();
}
