// Stand-in for the play-services continuation that passes an unregister result on.
package e4;

public final class a_2 {
	public static final a_2 q = new a_2();

	public Object a(Object result) {
		return result;
	}
}
