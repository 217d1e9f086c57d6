// Stand-in for DataStore: updates data through a transform, exposes its data flow.
package M;

public interface i {
	Object b(E4.p transform, v4.c_2 continuation);

	R4.d_2 d();
}
