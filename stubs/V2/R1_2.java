// Stand-in for the measurement SDK's upload-scheduling event.
package V2;

public class R1_2 {
    public final Object b;

    public R1_2(Object service) { b = service; }
}
