package persistence;

// A store that client metrics are read from.
public interface MetricsStore {
}
