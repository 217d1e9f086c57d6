// Stand-in for the messaging SDK's wakeful-intent helper.
package com.google.firebase.messaging;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public final class I_2 {
	// Intents whose task has finished.
	public static final List<Intent> finished = new ArrayList<>();

	public static void b(Intent intent) {
		finished.add(intent);
	}
}
