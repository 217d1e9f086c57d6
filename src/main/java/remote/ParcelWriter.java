package remote;

import android.os.Parcel;
import android.os.Parcelable;

// Writes a nullable Parcelable behind a presence marker (read by ParcelReader).
public final class ParcelWriter {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            // Marker 0 for null, 1 before a value; ParcelReader depends on this order.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
