// Stand-in for the measurement SDK's upload-controller extra argument.
package R;

public class o_2 {
}
