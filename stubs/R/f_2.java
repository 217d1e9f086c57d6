// Stand-in for the play-services listener holder with its key c (may be null).
package R;

public final class f_2 {
	public final s2.h_2 c;

	public f_2(s2.h_2 c) {
		this.c = c;
	}
}
