package parcels;

import android.os.Parcel;
import android.os.Parcelable;

// Reads a nullable Parcelable written by ParcelWriter.
public final class ParcelReader {
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Marker 0 means null; any other marker is followed by the value.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
