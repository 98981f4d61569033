package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

/** Stand-in for China Unicom's Wo billing service: every payment ends unpaid. */
public class Utils {
	public static final int PAY_SUCCESS = 1;
	public static final int PAY_FAILED = 2;
	public static final int PAY_CANCEL = 3;
	/** PAY_FAILED; only a test sets PAY_SUCCESS or PAY_CANCEL. */
	public static int answer = PAY_FAILED;
	private static final Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String payCode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.d("Utils", "initSDK");
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		Log.d("Utils", "pay " + payCode + ": " + answer);
		listener.PayResult(payCode, answer, 0, answer == PAY_SUCCESS ? "" : "未付费");
	}

	public void onPause(Context context) {
		Log.d("Utils", "onPause");
	}

	public void onResume(Context context) {
		Log.d("Utils", "onResume");
	}
}
