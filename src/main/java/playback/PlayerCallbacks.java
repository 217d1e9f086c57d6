package playback;

// Callbacks bound to the player that owns them.
public final class PlayerCallbacks {
	public final Player owner;

	/**
	 * Callbacks read the owner's current state, not a captured copy.
	 */
	public PlayerCallbacks(Player owner) {
		this.owner = owner;
	}
}
