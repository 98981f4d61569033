package com.umeng.update;

import android.content.Context;
import android.util.Log;

/** Replacement for Umeng's update client: there is no update server here, so no update is found. */
public class UmengUpdateAgent {
	private static final String TAG = "UmengUpdateAgent";

	public static void update(Context context) {
		Log.d(TAG, "update: no update");
	}

	public static void silentUpdate(Context context) {
		Log.d(TAG, "silentUpdate: no update");
	}
}
