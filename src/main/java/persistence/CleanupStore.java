package persistence;

// A store whose expired events can be purged.
public interface CleanupStore {
}
