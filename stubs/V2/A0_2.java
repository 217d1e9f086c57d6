// Stand-in for the measurement SDK's consent settings: decodes a level from its code char.
package V2;

public class A0_2 {
	public static x0_2 e(char c) {
		for (x0_2 level : x0_2.values()) {
			if (level.a == c) {
				return level;
			}
		}
		return x0_2.UNINITIALIZED;
	}
}
