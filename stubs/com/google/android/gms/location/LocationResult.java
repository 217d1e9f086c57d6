// Stand-in for the play-services location result: its locations, oldest first.
package com.google.android.gms.location;

import java.util.List;

public final class LocationResult {
	public final List o;

	public LocationResult(List o) {
		this.o = o;
	}
}
