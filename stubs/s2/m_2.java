// Stand-in for a Play services client type.
package s2;

public class m_2 {
}
