// Stand-in for a Kotlin continuation.
package v4;

public interface c_2 {
}
