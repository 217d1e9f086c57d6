// Stand-in for the measurement SDK's app preferences.
package V2;

public class b0_2 {
    static final long SESSION_TIMEOUT_MS = 1800000L;
    public final Pref z = new Pref(), G = new Pref(), J = new Pref();
    public final Z_2 D = new Z_2(), E = new Z_2();

    public boolean A(long now) { return D.g() == 0 || now - D.g() > SESSION_TIMEOUT_MS; }
}
