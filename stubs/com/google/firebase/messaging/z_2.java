// Stand-in for the transport SDK's client-metrics builder.
package com.google.firebase.messaging;

import java.util.List;

public final class z_2 {
	public final int a;
	public final boolean b;
	public String p;
	public Object q;
	public List r;
	public Object s;

	public z_2(int a, boolean b) {
		this.a = a;
		this.b = b;
	}
}
