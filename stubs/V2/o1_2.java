// Stand-in for the measurement SDK's upload state holder.
package V2;

public class o1_2 extends Part {
    public final Z_2 v = new Z_2();

    public o1_2(J1_2 controller) { super(controller); }
}
