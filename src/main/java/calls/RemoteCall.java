package calls;

// A call made on a connected client, completing the given source.
public interface RemoteCall {
    void accept(Object client, Object source);
}
