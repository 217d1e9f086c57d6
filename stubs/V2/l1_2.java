// Stand-in for the measurement SDK's service connection.
package V2;

public class l1_2 {
    public final m1_2 q;

    public l1_2(m1_2 client) { q = client; }
}
