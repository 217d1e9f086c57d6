// Stand-in for the measurement SDK's upload alarm: keeps each requested delay.
package V2;

import java.util.ArrayList;

public class Alarm {
    public final ArrayList<Long> delays = new ArrayList<>();

    public void u(long delayMs) { delays.add(delayMs); }
}
