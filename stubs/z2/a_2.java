// Stand-in for the Play services clock.
package z2;

public class a_2 {
}
