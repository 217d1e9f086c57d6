// Stand-in for the measurement SDK's client-side event listener.
package V2;

public interface N1 {
	void a(String origin, String name, android.os.Bundle params);
}
