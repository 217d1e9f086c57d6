/*
 * Callback that receives a single integer error code.
 */
package listeners;

public interface ErrorListener {
    void onError(int code);
}
