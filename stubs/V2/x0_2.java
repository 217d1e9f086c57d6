// Stand-in for the measurement SDK's consent level, each with a one-char code.
package V2;

public enum x0_2 {
	UNINITIALIZED('-'), DENIED('0'), GRANTED('1');

	public final char a;

	x0_2(char a) {
		this.a = a;
	}
}
