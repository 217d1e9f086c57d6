// Stand-in for the measurement SDK's pending engagement task.
package V2;

public class s1_2 {
    public final Object q;
    public boolean canceled;

    public s1_2(Object owner) { q = owner; }

    public void c() { canceled = true; }
}
