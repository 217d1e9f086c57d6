// Stand-in for the media library's data spec.
package g0;

import android.net.Uri;

public class k_2 {
    public final Uri a;

    public k_2(Uri uri) { a = uri; }
}
