// Stand-in for the measurement SDK's upload source.
package V2;

public class g0_2 {
}
