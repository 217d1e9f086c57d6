// Stand-in for a Play services API client.
package r2;

public class c_2 {
    public boolean up = true;
    public String reason;

    public void d(String why) { reason = why; up = false; }
}
