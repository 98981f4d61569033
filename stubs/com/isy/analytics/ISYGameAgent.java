package com.isy.analytics;

import android.content.Context;
import android.util.Log;

import com.isy.analytics.util.InitObj;

import java.util.UUID;

/**
 * Replacement for ISY's statistics client: records each call in the log. distribution stands in
 * for the partner's server; its answer comes from the system properties isy.sdk_id, isy.clearType
 * and isy.packageType, each "0" when unset.
 */
public class ISYGameAgent {
	private static final String TAG = "ISYGameAgent";
	private static final ISYGameAgent instance = new ISYGameAgent();

	public static ISYGameAgent getInstance() {
		return instance;
	}

	public void init(Context context) {
		Log.d(TAG, "init");
	}

	public InitObj distribution(Context context) {
		return new InitObj(System.getProperty("isy.sdk_id", "0"), System.getProperty("isy.clearType", "0"),
				System.getProperty("isy.packageType", "0"));
	}

	public String pay(Context context, String sdkId, String tradeId, String payCode, String tool, String money) {
		String orderId = UUID.randomUUID().toString();
		Log.d(TAG, "pay " + orderId + " " + sdkId + " " + tradeId + " " + payCode + " " + tool + " " + money);
		return orderId;
	}

	public void payCallBack(Context context, String orderId, String tradeId, String status, String message) {
		Log.d(TAG, "payCallBack " + orderId + " " + tradeId + " " + status + " " + message);
	}

	public void joinpass(Context context, String pass, String name, String type) {
		Log.d(TAG, "joinpass " + pass + " " + name + " " + type);
	}

	public void endpass(Context context, String pass, String name, String type, String result) {
		Log.d(TAG, "endpass " + pass + " " + name + " " + type + " " + result);
	}

	public void onPause(Context context) {
		Log.d(TAG, "onPause");
	}

	public void onResume(Context context) {
		Log.d(TAG, "onResume");
	}
}
