/*
 * Holds one client reference in a final field; the set-based MultiTypeWrapper constructor reads it
 * from each holder it is given.
 */
package app.notify;

public final class ClientHolder {
	public final y3.a_2 client;

	public ClientHolder(y3.a_2 client) {
		this.client = client;
	}
}
