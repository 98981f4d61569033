package com.chinaMobile;

import android.content.Context;
import android.util.Log;

/** Replacement for China Mobile's statistics client: records each call in the log. */
public class MobileAgent {
	public static void onPause(Context context) {
		Log.d("MobileAgent", "onPause");
	}

	public static void onResume(Context context) {
		Log.d("MobileAgent", "onResume");
	}
}
