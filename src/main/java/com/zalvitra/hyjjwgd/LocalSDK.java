/*
 * Offline charge add-in that HYJ_Activity selects when there is no network or the operator flag is
 * 0. Every purchase attempt only shows a long toast asking the user to check the connection.
 * getThirdpartyData answers a few menu and dialog queries itself and passes the rest to
 * BillingAddin.
 */
package com.zalvitra.hyjjwgd;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.atlastone.CIL.charge.ChargeCallback;
import com.atlastone.app.addin.billing.BillingAddin;
import com.atlastone.app.entry.Entry;

public class LocalSDK extends BillingAddin {
	public static String TAG = "LocalSDK";
	/**
	 * Created without a Looper argument, so it posts to the thread that constructs LocalSDK;
	 * handleMessage ignores the message code.
	 */
	private Handler noNetworkTipsHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Toast.makeText(
					LocalSDK.this.entry,
					"购买失败，请确认网络连接！ ",
					Toast.LENGTH_LONG).show();
		}
	};
	@Override
	public void onCreate(Entry entry) {
		super.onCreate(entry);
		Log.d(TAG, "执行LocalSDK");
	}
	
	
	@Override
	public void doCharge(String fee, String chargeText, String virtualCoinPrice, ChargeCallback callback,
			int type, Object validateText, boolean requireUploadSmsMoId) {
		Log.d(TAG, "开始调用本地支付接口");
		// All arguments go unused, the callback included.
		noNetworkTipsHandler.sendEmptyMessage(1);
	}

	@Override
	public Object getThirdpartyData(Object flag, Object data) {
		// Throws NullPointerException if flag is null. chargePlan and requestExitGameCharge end in
		// the same super call as unknown flags.
		if (flag.equals("moreLinkVisible")) {
            return false;
        }else if(flag.equals("aboutName")){
        	return "";
        }else if(flag.equals("aboutText")){
        	return "游戏名：天天格斗-精武之魂" +
        			"\n版本号：1.1" +
        			"\n客服电话：400-000-0000";
        }else if(flag.equals("HuoYuanJiaPackagePopUp")){
        	System.out.println("弹出礼包 ");
        	return true;//默认弹出礼包
        }else if(flag.equals("chargePlan")){//获取计费，直接走
        	return super.getThirdpartyData(flag, data);
        }else if (flag.equals("requestExitGameCharge")) {
            return super.getThirdpartyData(flag, data);
        } else if (flag.equals("gameNoticeUrl")) {
            return null;
        }
        return super.getThirdpartyData(flag, data);
	}


	@Override
	public void delayLoad() {
		
	}

	@Override
	public void dispose() {
		
	}
	
	@Override
	public void showExitDialog(Entry entry) {
        super.showExitDialog(entry);
    }

	
}
