// Stand-in for the measurement SDK's utilities: trigger eligibility, service version, package match.
package V2;

public class O1_2 extends Part {
    public long eligible = 1;
    public int version = 242600;

    public O1_2(Object owner) { super(owner); }

    public long L() { return eligible; }

    public int W() { return version; }

    public boolean Q(String pkg, String configured) { return pkg.equals(configured); }
}
