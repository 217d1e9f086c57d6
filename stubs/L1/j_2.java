// Stand-in for a maps service listener.
package L1;

public interface j_2 {
}
