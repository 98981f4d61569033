package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** Stand-in for China Mobile's game base billing service: every payment ends unpaid. */
public class GameInterface {
	/** 2, failed; only a test sets 1, paid, or 3, cancelled. */
	public static int answer = 2;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
		Log.d("GameInterface", "initializeApp");
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		Log.d("GameInterface", "doBilling " + billingIndex + " " + cpParam + ": " + answer);
		callback.onResult(answer, billingIndex, cpParam);
	}
}
