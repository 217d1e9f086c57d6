/*
 * An error number indexes a row of TABLE; code returns that row's name and description returns its
 * text.
 */
package status;

// Location error codes and their descriptions.
public final class ErrorCode {
	private static final String[][] TABLE = {
			{"PERMISSION_DENIED", "Location permission was denied."},
			{"PERMISSION_DEFINITIONS_NOT_FOUND", "No location permission is declared."},
			{"LOCATION_UNAVAILABLE", "No location is available."},
			{"LOCATION_SERVICES_UNKNOWN", "The location services status could not be determined."}};

	/**
	 * error must be 0 to 3, and any other value throws ArrayIndexOutOfBoundsException; for
	 * example, 2 gives LOCATION_UNAVAILABLE.
	 */
	public static String code(int error) {
		return TABLE[error][0];
	}

	public static String description(int error) {
		return TABLE[error][1];
	}
}
