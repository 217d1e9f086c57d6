// Stand-in for a play-services listener registration: active flag o, holder p, API client q.
package com.google.android.gms.internal.measurement;

public final class I1_2 {
	public boolean o = true;
	public final R.f_2 p;
	public final I2.b_2 q;

	public I1_2(R.f_2 p, I2.b_2 q) {
		this.p = p;
		this.q = q;
	}
}
