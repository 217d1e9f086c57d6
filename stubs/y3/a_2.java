// Stand-in for a client (ClientHolder.client).
package y3;

public interface a_2 {
}
