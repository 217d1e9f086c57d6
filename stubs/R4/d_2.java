// Stand-in for a coroutines Flow.
package R4;

public interface d_2 {
}
