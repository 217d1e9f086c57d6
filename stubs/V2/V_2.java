// Stand-in for a measurement SDK upload component.
package V2;

public class V_2 extends Part {
    public V_2(J1_2 controller, int kind) { super(controller); }
}
