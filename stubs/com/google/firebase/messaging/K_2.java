// Stand-in for the messaging SDK's holder of a pending result.
package com.google.firebase.messaging;

public final class K_2 {
	public static final class Pending {
		public boolean done;
		public Object value;

		public void d(Object result) {
			done = true;
			value = result;
		}
	}

	public final Pending b = new Pending();
}
