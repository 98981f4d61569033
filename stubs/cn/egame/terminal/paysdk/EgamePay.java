package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

/** Stand-in for China Telecom's EgamePay billing service: every payment ends unpaid. */
public class EgamePay {
	/** "failed"; only a test sets "paid" or "cancel". */
	public static String answer = "failed";

	public static void init(Activity activity) {
		Log.d("EgamePay", "init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.d("EgamePay", "pay " + params + ": " + answer);
		if ("paid".equals(answer)) {
			listener.paySuccess(params);
		} else if ("cancel".equals(answer)) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
