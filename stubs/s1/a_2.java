// Stand-in for the RecyclerView helper checks.
package s1;

public class a_2 {
    public static void v(Object o) { o.getClass(); }

    public static RuntimeException k(int kind, Object o) { return new IllegalStateException(kind + ": " + o); }
}
