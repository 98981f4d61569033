package com.secneo.mmb;

import android.content.Context;
import android.util.Log;

/** Stand-in for China Mobile's protection helper: records the call in the log. */
public class Helper {
	public static void install(Context context) {
		Log.d("Helper", "install");
	}
}
