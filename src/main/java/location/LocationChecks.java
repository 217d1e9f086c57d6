/*
 * Static helper reporting whether either location permission is granted; fine is checked first,
 * and coarse only when fine is denied.
 */
package location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class LocationChecks {
    // True when fine or coarse location permission is granted.
    public static boolean hasAccess(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
