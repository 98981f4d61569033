package com.hs.py;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for the maker's HsSdk billing service: every payment ends unpaid. */
public class HsSdk {
	/** "failed"; only a test sets "paid". */
	public static String answer = "failed";
	private static final HsSdk instance = new HsSdk();

	public static HsSdk getInstance() {
		return instance;
	}

	public void i(Context context, String partnerId, String appId, String qn, String version) {
		Log.d("HsSdk", "init " + partnerId + " " + appId + " " + qn + " " + version);
	}

	public void p(Context context, Map<String, String> params, HsCallback callback, boolean confirm) {
		Log.d("HsSdk", "pay " + params + ": " + answer);
		if ("paid".equals(answer)) {
			callback.onHsBuyProductOK(params.get("appFeeId"), "0");
		} else {
			callback.onHsBuyProductFaild(params.get("appFeeId"), "1");
		}
	}
}
