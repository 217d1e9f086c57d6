// Stand-in for the measurement SDK's network response callback.
package V2;

public interface T_2 {
	void e(String name, int code, Throwable error, byte[] response, java.util.Map headers);
}
