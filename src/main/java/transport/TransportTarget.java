package transport;

// A transport that events are uploaded through.
public final class TransportTarget {
	public final String name;

	/**
	 * No equals is defined, so two targets with the same name are distinct.
	 */
	public TransportTarget(String name) {
		this.name = name;
	}
}
