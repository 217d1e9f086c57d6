// Stand-in for Play services' location availability; r below 1000 means available.
package com.google.android.gms.location;

public class LocationAvailability {
    public final int r;

    public LocationAvailability(int r) {
        this.r = r;
    }
}
