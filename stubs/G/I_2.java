// Stand-in for the appcompat reflection holder; the field is read but never used.
package G;

import java.lang.reflect.Field;

public class I_2 {
    public static Field a;
}
