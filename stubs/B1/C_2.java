// Stand-in for the player's API 29 audio-attributes helper.
package B1;

import android.media.AudioAttributes;

public final class C_2 {
	public static void o(AudioAttributes.Builder builder) {
		builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
	}
}
