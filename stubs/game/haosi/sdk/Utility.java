package game.haosi.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;

/** Replacement for the maker's device helper, reading Android's own services. */
public class Utility {
	private static final List<String> MOBILE = Arrays.asList("46000", "46002", "46007", "46008");
	private static final List<String> UNICOM = Arrays.asList("46001", "46006", "46009");
	private static final List<String> TELECOM = Arrays.asList("46003", "46005", "46011");
	private final Context context;

	public Utility(Context context) {
		this.context = context;
	}

	/** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 no SIM or another operator. */
	public int getOperatorFlag() {
		String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
				.getSimOperator();
		if (MOBILE.contains(operator)) {
			return 1;
		} else if (UNICOM.contains(operator)) {
			return 2;
		} else if (TELECOM.contains(operator)) {
			return 3;
		}
		return 0;
	}

	public boolean networkIsAvailable() {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public String getUMengChannel() {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
