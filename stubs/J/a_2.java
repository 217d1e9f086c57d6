// Stand-in for the auto-scroll helper's ramp: 0 at e, up to 0.5, then from h to 1 over i ms after g.
package J;

public class a_2 {
    public long e, f, g = -1;
    public float h, d;
    public int i = 500, up = 500;

    public float a(long now) {
        if (now < e) return 0f;
        if (g < 0 || now < g) return 0.5f * Math.min(1f, (now - e) / (float) up);
        return h + (1f - h) * Math.min(1f, (now - g) / (float) i);
    }
}
