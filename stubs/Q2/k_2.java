// Stand-in for the maps SDK's marker-click listener.
package Q2;

public interface k_2 {
    boolean onMarkerClick(S2.n_2 marker);
}
