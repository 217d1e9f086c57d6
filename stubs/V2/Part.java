// Stand-in for the measurement SDK's component base: owner link, setup checks, upload-part count.
package V2;

public class Part {
    public final Object o;
    final J1_2 j;
    boolean ready;

    public Part(Object owner) { o = owner; j = null; }

    Part(J1_2 controller) { o = controller.m; j = controller; controller.G_3++; }

    public void s() { j.F++; ready = true; }

    public void q() { if (o == null) throw new IllegalStateException("Component not attached"); }

    public void r() { q(); }
}
