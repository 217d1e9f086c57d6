// Stand-in for a Kotlin function type: the data transform.
package E4;

public interface p {
	Object invoke(Object value);
}
