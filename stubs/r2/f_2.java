// Stand-in for the play-services fused location client.
package r2;

public class f_2 extends I2.b_2 {
}
