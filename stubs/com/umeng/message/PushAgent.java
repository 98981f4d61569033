package com.umeng.message;

import android.content.Context;
import android.util.Log;

/** Replacement for Umeng's push client: records each call in the log. */
public class PushAgent {
	private static final String TAG = "PushAgent";
	private static PushAgent instance;

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void setMessageChannel(String channel) {
		Log.d(TAG, "setMessageChannel " + channel);
	}

	/**
	 * enable registers for no push messages, unlike Umeng's client.
	 */
	public void enable() {
		Log.d(TAG, "enable");
	}

	public void onAppStart() {
		Log.d(TAG, "onAppStart");
	}
}
