/*
 * Maps game pay codes to three-digit codes and pays through the Utils singleton. Each result
 * becomes one game callback and one DataCollect event.
 */
package hs.ttgd.sdk;

import android.content.Context;
import android.util.Log;

import com.unicom.dcLoader.Utils;

import java.util.HashMap;

/**
 * Payment bridge to China Unicom's Wo; MyApplication initialises the Unicom SDK at app start.
 */
public class WoSDK extends ISDK {
    public WoSDK(Context context) {
        super(context);
        mTag = "WoSDK";
        // Maps game pay codes to Wo's three-digit codes, e.g. "0012" -> "012".
        feeMap = new HashMap<String, String>();
        for (int i = 1; i <= toolMap.size(); i++) {
            feeMap.put(String.format("%04d", i), String.format("%03d", i));
        }
    }

    @Override
    public void initSDK()
    {
        Log.d(mTag, "联通SDK已在MyApplication中初始化");
    }

    @Override
    public void sdkPayment(String payCode)
    {
        // paymentCallback and mDataCollect are read when the result arrives, not when pay is
        // called, so setters that run in between decide who hears the result.
        Utils.getInstances().pay(mContext, getPayCode(payCode), new Utils.UnipayPayResultListener() {
            @Override
            public void PayResult(String code, int flag, int flag2, String error) {
                Log.d(mTag, "道具" + code + "支付结果:" + flag + " " + error);
                // Only PAY_SUCCESS and PAY_CANCEL are told apart; any other flag counts as a
                // failure, whatever flag2 and error hold. The game callback goes before the
                // statistics event, and each is skipped when unset.
                if (flag == Utils.PAY_SUCCESS) {
                    if (paymentCallback != null)
                        paymentCallback.Success();
                    if (mDataCollect != null)
                        mDataCollect.afterPaymentSucces();
                } else if (flag == Utils.PAY_CANCEL) {
                    if (paymentCallback != null)
                        paymentCallback.Cancel();
                    if (mDataCollect != null)
                        mDataCollect.afterPaymentCancel();
                } else {
                    if (paymentCallback != null)
                        paymentCallback.Failed();
                    if (mDataCollect != null)
                        mDataCollect.afterPaymentFailed();
                }
            }
        });
    }
}
