// Stand-in for the media library's assertions.
package e0;

public class a_2 {
    public static Object j(Object v) { if (v == null) throw new NullPointerException(); return v; }

    public static void i(boolean ok) { if (!ok) throw new IllegalStateException(); }
}
