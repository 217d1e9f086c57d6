package session;

// Collects playback events of a session.
public final class EventCollector {
}
