// Stand-in for a long preference of the measurement SDK; 0 means unset.
package V2;

public class Z_2 {
    long v;

    public long g() { return v; }

    public void h(long value) { v = value; }
}
