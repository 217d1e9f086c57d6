package scheduling;

import persistence.EventStore;

// Uploads events from its store.
public final class Uploader {
	public final EventStore eventStore;

	/**
	 * Events to upload are read from this store.
	 */
	public Uploader(EventStore eventStore) {
		this.eventStore = eventStore;
	}
}
