package handlers;

import android.os.Parcel;
import collect.ItemList;

// Serializes a cue duration and its cues into a marshalled Parcel.
public final class CueCodec {
	public static byte[] encode(long durationUs, ItemList cues) {
		Parcel parcel = Parcel.obtain();
		// Readers must take the long first, then the list.
		parcel.writeLong(durationUs);
		parcel.writeList(cues);
		// marshall output is only for Parcel.unmarshall, not for long-term storage.
		byte[] bytes = parcel.marshall();
		parcel.recycle();
		return bytes;
	}
}
