package session;

import media.TrackSet;

// A session's record; receives the tracks captured for it.
public final class SessionRecord {
	/**
	 * Null until tracks are captured for the session.
	 */
	public TrackSet tracks;
}
