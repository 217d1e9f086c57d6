// Stand-in for the tasks SDK's result holder that tasks.Task builds on.
package Z2;

public class o_2 {
    protected volatile Object result;

    // Sets the result; null clears it.
    public void p(Object value) {
        result = value;
    }
}
