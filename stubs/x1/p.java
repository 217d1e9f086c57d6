// Stand-in for the RecyclerView item animator base.
package x1;

public abstract class p {
}
