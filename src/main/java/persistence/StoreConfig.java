/*
 * Holds the event store's one limit: a maximum event age in milliseconds.
 */
package persistence;

// Event store limits.
public final class StoreConfig {
	public final long maxEventAgeMs;

	public StoreConfig(long maxEventAgeMs) {
		this.maxEventAgeMs = maxEventAgeMs;
	}
}
