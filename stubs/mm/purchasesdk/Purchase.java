package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.UUID;

/** Stand-in for China Mobile's MM billing service: every order ends unpaid. */
public class Purchase {
	public static final String PAID = "1030000";
	public static final String UNPAID = "1040000";
	/** UNPAID; only a test sets PAID. */
	public static String answer = UNPAID;
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public static String getReason(String code) {
		return PAID.equals(code) ? "订购成功" : "未付费 (" + code + ")";
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.d("Purchase", "init");
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		Log.d("Purchase", "order " + payCode + ": " + answer);
		HashMap<String, String> params = new HashMap<String, String>();
		if (PAID.equals(answer)) {
			params.put("OrderId", UUID.randomUUID().toString());
			params.put("TradeID", UUID.randomUUID().toString());
			params.put("Paycode", payCode);
		}
		listener.onBillingFinish(answer, params);
	}
}
