// Stand-in for DataStore's replacement-data producer for corrupt data.
package o3;

public interface a_2 {
	Object a(M.b_2 error);
}
