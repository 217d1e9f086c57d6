// Stand-in for the player's audio attributes; a is the content type.
package b0;

public final class c_2 {
	public final int a;

	public c_2(int a) {
		this.a = a;
	}
}
