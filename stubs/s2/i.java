// Stand-in for the play-services listener notifier.
package s2;

public interface i {
	void f(Object listener);
}
