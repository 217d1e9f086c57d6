// Stand-in for the player's API 32 audio-attributes helper.
package B0;

import android.media.AudioAttributes;

public final class o_2 {
	public static void k(AudioAttributes.Builder builder) {
		builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
	}

	public static void e(AudioAttributes.Builder builder) {
		builder.setIsContentSpatialized(false);
	}
}
