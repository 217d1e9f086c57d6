// Stand-in for the measurement SDK's background-transition event.
package V2;

public class r1_2 {
    public final s1_2 q;
    public final long o, p;

    public r1_2(s1_2 task, long time, long timerTime) { q = task; o = time; p = timerTime; }
}
