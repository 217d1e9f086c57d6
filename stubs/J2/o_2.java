// Stand-in for the Play services parcel writer.
package J2;

import android.os.IInterface;
import android.os.Parcel;

public class o_2 {
    public static void d(Parcel p, IInterface v) { p.writeStrongBinder(v == null ? null : v.asBinder()); }
}
