// Stand-in for the measurement SDK's send-app-info task.
package V2;

public class h1_2 implements Runnable {
    final m1_2 c;
    final Q1_2 info;

    public h1_2(m1_2 client, Q1_2 info, int kind) { c = client; this.info = info; }

    public void run() { c.sent.add(info); }
}
