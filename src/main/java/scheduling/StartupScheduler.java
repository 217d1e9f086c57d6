package scheduling;

import persistence.EventStore;

// Schedules uploads for the stored transports at startup.
public final class StartupScheduler {
	public final EventStore store;
	public final WorkScheduler workScheduler;

	/**
	 * Holds the store and the scheduler that uploads are queued on.
	 */
	public StartupScheduler(EventStore store, WorkScheduler workScheduler) {
		this.store = store;
		this.workScheduler = workScheduler;
	}
}
