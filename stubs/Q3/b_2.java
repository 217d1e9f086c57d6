// Stand-in for the map-utils cluster item.
package Q3;

public interface b_2 {
}
