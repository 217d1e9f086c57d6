/*
 * Immutable bounding box in degrees that can be written to and rebuilt from a Parcel.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

// A rectangular map area, in degrees.
public class MapRegion implements Parcelable {
    public final double south, west, north, east;

    public MapRegion(double south, double west, double north, double east) {
        this.south = south;
        this.west = west;
        this.north = north;
        this.east = east;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as south, west, north, east; CREATOR reads four doubles back in that order into
        // the constructor, so both sides must keep the same order.
        dest.writeDouble(south);
        dest.writeDouble(west);
        dest.writeDouble(north);
        dest.writeDouble(east);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<MapRegion> CREATOR = new Creator<>() {
        public MapRegion createFromParcel(Parcel in) {
            return new MapRegion(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
        }

        public MapRegion[] newArray(int size) {
            return new MapRegion[size];
        }
    };
}
