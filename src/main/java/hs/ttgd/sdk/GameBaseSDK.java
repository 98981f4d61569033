/*
 * Routes purchases through the GameInterface billing API. The constructor maps each game pay code
 * to a three-digit billing index, and initSDK calls GameInterface.initializeApp with mContext cast
 * to Activity. sdkPayment starts doBilling with the mapped code and a trade id. Results come back
 * to payCallback, which notifies paymentCallback and then mDataCollect, skipping each one when it
 * is null.
 */
package hs.ttgd.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import java.util.HashMap;

public class GameBaseSDK extends ISDK {
    public GameBaseSDK(Context context) {
        super(context);
        mTag = "GameBaseSDK";
        // Each index is the last three digits of the game code, e.g. "0012" -> "012".
        feeMap = new HashMap<String, String>() {
            {
                put("0001", "001");
                put("0002", "002");
                put("0003", "003");
                put("0004", "004");
                put("0005", "005");
                put("0006", "006");
                put("0007", "007");
                put("0008", "008");
                put("0009", "009");
                put("0010", "010");
                put("0011", "011");
                put("0012", "012");
                put("0013", "013");
                put("0014", "014");
                put("0015", "015");
                put("0016", "016");
                put("0017", "017");
                put("0018", "018");
                put("0019", "019");
            }
        };
    }

    @Override
    public void initSDK()
    {
        Log.d(mTag, "初始化开始");
        GameInterface.initializeApp((Activity) mContext);
        Log.d(mTag, "初始化结束");
    }

    @Override
    public void sdkPayment(String payCode)
    {
        // payCallback is a field set while the instance is built, so it already exists when
        // sdkPayment passes it. It reads paymentCallback and mDataCollect only when a result
        // arrives, so their values at that moment are the ones used.
        GameInterface.doBilling(mContext, true, true, getPayCode(payCode), TradeId(),
                payCallback);
    }

    final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
        @Override
        public void onResult(int resultCode, String billingIndex, Object obj) {
            String result = "";
            // resultCode 1 counts as success and 2 as failure. Every other value, including
            // unexpected ones, is handled as a cancel.
            switch (resultCode) {
                case 1: // 计费成功
                    // 同步返回购买道具成功
                    if ("10".equals(obj.toString())) {
                        result = "短信计费超时";
                    }else {
                        result = "购买道具：[" + billingIndex + "] 成功！";
                    if (paymentCallback != null)
                        paymentCallback.Success();
                    if (mDataCollect != null)
                        mDataCollect.afterPaymentSucces();
                    }
                    break;
                case 2: // 计费失败
                    result = "购买道具：[" + billingIndex + "] 失败！";
                    if (paymentCallback != null)
                        paymentCallback.Failed();
                    if (mDataCollect != null)
                        mDataCollect.afterPaymentFailed();
                    break;
                default:
                    result = "购买道具：[" + billingIndex + "] 取消！";
                    if (paymentCallback != null)
                        paymentCallback.Cancel();
                    if (mDataCollect != null)
                        mDataCollect.afterPaymentCancel();
                    break;
            }
            Log.d(mTag, result);
        }
    };
}
