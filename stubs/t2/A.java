// Stand-in for the Play services argument checks.
package t2;

import android.text.TextUtils;

public class A {
    public static void h(Object v) { if (v == null) throw new NullPointerException("null reference"); }

    public static void i(String msg, Object v) { if (v == null) throw new NullPointerException(msg); }

    public static void f(String s, String msg) { if (TextUtils.isEmpty(s)) throw new IllegalArgumentException(msg); }
}
