// Stand-in for the maps SDK's marker.
package S2;

public class n_2 {
}
