// Stand-in for DataStore's corruption handler.
package M;

public interface c_2 {
	Object c(b_2 error);
}
