// Stand-in for a measurement SDK upload component.
package V2;

public class z1_2 extends Part {
    public z1_2(J1_2 controller) { super(controller); }
}
