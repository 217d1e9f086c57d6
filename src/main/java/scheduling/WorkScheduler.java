package scheduling;

import transport.TransportTarget;

// Queues an upload for a transport.
public interface WorkScheduler {
	/**
	 * Implementations decide how attempt and force affect the queued upload.
	 */
	void schedule(TransportTarget transport, int attempt, boolean force);
}
