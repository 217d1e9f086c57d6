// Stand-in for the maps service holder: listener a, pending value b, pending actions c.
package Q2;

import java.util.ArrayList;
import java.util.List;

public final class v_2 {
	public L1.j_2 a;
	public Object b;
	public final List c = new ArrayList();

	public v_2(L1.j_2 a) {
		this.a = a;
	}
}
