// Stand-in for the measurement SDK's app info.
package V2;

public class Q1_2 {
    public final String a;

    public Q1_2(String pkg) { a = pkg; }
}
