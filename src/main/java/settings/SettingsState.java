/*
 * Two flags set once at construction, one for GPS and one for network provider usability.
 */
package settings;

// Which location providers are usable.
public final class SettingsState {
	public final boolean gpsUsable;
	public final boolean networkUsable;

	public SettingsState(boolean gpsUsable, boolean networkUsable) {
		this.gpsUsable = gpsUsable;
		this.networkUsable = networkUsable;
	}
}
