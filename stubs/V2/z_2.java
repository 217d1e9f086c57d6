// Stand-in for a measurement SDK flag with its default value.
package V2;

public class z_2 {
    final Object d;

    public z_2(Object def) { d = def; }

    public Object a(Object value) { return value != null ? value : d; }
}
