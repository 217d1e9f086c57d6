// Stand-in for DataStore's corruption exception.
package M;

public class b_2 extends java.io.IOException {
	public b_2(String message) {
		super(message);
	}
}
