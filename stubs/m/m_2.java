// Stand-in for the measurement SDK's entity decoder.
package m;

public interface m_2 {
}
