package measurement;

// Holds a pair of values.
public class ValueHolder {
    /**
     * Both values stay null until assigned.
     */
    public Object first;
    public Object second;

    public ValueHolder(int id, boolean flag) {
    }
}
