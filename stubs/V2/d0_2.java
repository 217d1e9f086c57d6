// Stand-in for the measurement SDK's upload controller helper.
package V2;

public class d0_2 {
    public final J1_2 a;

    public d0_2(J1_2 controller) { a = controller; }
}
