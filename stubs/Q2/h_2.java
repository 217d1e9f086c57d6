// Stand-in for a maps SDK listener interface.
package Q2;

public interface h_2 {
}
