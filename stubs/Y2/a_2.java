// Stand-in for the Play services counted wake lock.
package Y2;

public class a_2 {
    public final Object a = new Object();
    public final String j;
    public int c, held;

    public a_2(String tag) { j = tag; }

    public boolean b() { return held > 0; }

    public void d() { if (held > 0) held--; }

    public void e() { held = 0; }
}
