package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Replacement for Umeng's statistics client: records each event in the log. */
public class MobclickAgent {
	/**
	 * Nothing is uploaded, unlike Umeng's client.
	 */
	public static void onEventValue(Context context, String event, Map<String, String> map, int value) {
		Log.d("MobclickAgent", "onEventValue " + event + " " + map + " " + value);
	}
}
