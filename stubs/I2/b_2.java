// Stand-in for the play-services API client: listener registrations by key.
package I2;

import java.util.HashMap;

public class b_2 {
	public final HashMap a = new HashMap();
	public int c;

	/** Removes the registration for key; the task's result tells whether there was one. */
	public m_2 b(s2.h_2 key, int methodKey) {
		c = methodKey;
		return new m_2(a.remove(key) != null);
	}
}
