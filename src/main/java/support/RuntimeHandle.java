package support;

// Handle on the running Java runtime.
public final class RuntimeHandle {
}
