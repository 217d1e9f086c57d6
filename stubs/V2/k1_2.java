// Stand-in for the measurement SDK's reconnect task: reconnects and runs the queued tasks.
package V2;

public class k1_2 implements Runnable {
    final m1_2 c;

    public k1_2(m1_2 client, int kind) { c = client; }

    public void run() {
        c.up = true;
        for (Runnable t : c.queue) t.run();
        c.queue.clear();
    }
}
