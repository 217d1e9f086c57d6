package app.notify;

/** Key type naming the client role in the client map of MultiTypeWrapper(Set). */
public interface ClientType {
}
