// Stand-in for the map-utils cluster item click listener.
package S3;

public interface f_2 {
	boolean onClusterItemClick(Q3.b_2 item);
}
