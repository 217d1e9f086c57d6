/*
 * Parcels only the method name, as one string. CREATOR rebuilds a request by reading that string
 * back, so the write and read sides must stay in step.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;

// A request naming the remote method to call.
public class CallRequest implements Parcelable {
    public final String method;

    public CallRequest(String method) {
        this.method = method;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(method);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallRequest> CREATOR = new Creator<>() {
        public CallRequest createFromParcel(Parcel in) {
            // Reads the single string written by writeToParcel; a null method comes back as null.
            return new CallRequest(in.readString());
        }

        public CallRequest[] newArray(int size) {
            return new CallRequest[size];
        }
    };
}
