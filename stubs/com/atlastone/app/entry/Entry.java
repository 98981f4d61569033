package com.atlastone.app.entry;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the game engine's entry activity: records the calls that add-ins make to it. */
public class Entry extends Activity {
	public void invokeFunctionForThirdparty(String function, Object value) {
		Log.d("Entry", "invokeFunctionForThirdparty " + function + "=" + value);
	}
}
