// Stand-in for a measurement SDK upload component.
package V2;

public class c_2 extends Part {
    public c_2(J1_2 controller) { super(controller); }
}
