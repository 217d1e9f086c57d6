/*
 * Wraps the provider states in a nested Result that the constructor builds, so readers reach them
 * as response.result.states.
 */
package settings;

// Reply of a location-settings check.
public final class SettingsResponse {
	public static final class Result {
		public final SettingsState states;

		public Result(SettingsState states) {
			this.states = states;
		}
	}

	public final Result result;

	public SettingsResponse(SettingsState states) {
		this.result = new Result(states);
	}
}
