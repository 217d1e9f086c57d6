package calls;

// Delivers a notification to a listener.
public interface ListenerNotifier {
    void dispatchError(Object listener);
}
