// Stand-in for the play-services listener-holder notifier of registration d.
package I2;

public final class i {
	public final com.google.android.gms.internal.measurement.I1_2 d;

	public i(com.google.android.gms.internal.measurement.I1_2 d) {
		this.d = d;
	}
}
