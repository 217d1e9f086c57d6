// Stand-in for the measurement SDK's pending trigger registration.
package V2;

public class o_2 {
    public boolean canceled;

    public void c() { canceled = true; }
}
