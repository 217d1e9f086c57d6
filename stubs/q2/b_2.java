// Stand-in for a Play services connection result.
package q2;

public class b_2 {
    public final int a;

    public b_2(int code) { a = code; }
}
