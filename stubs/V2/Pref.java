// Stand-in for a boolean or string preference of the measurement SDK.
package V2;

public class Pref {
    public Object v;

    public boolean a() { return Boolean.TRUE.equals(v); }

    public void b(boolean value) { v = value; }

    public String c() { return (String) v; }
}
