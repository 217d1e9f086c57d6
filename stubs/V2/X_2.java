// Stand-in for the measurement SDK's upload trigger bound to a controller.
package V2;

public class X_2 {
    public final J1_2 a;

    public X_2(J1_2 controller) { a = controller; }
}
