// Stand-in for the measurement SDK's flag table.
package V2;

public class A {
    public static final z_2 N0 = new z_2(false), E = new z_2(5000L), v0 = new z_2(2592000000L), D = new z_2(500L);
}
