// Stand-in for the measurement SDK's trigger registration task: leaves a new pending registration.
package V2;

public class D0_2 implements Runnable {
    final Q0_2 c;

    public D0_2(Q0_2 component, int kind) { c = component; }

    public void run() { c.z = new o_2(); }
}
