/*
 * Routes the game's purchases through EgamePay. The constructor fills feeMap with an alias for
 * each four-digit game pay code, initSDK hands mContext to EgamePay.init, and sdkPayment builds
 * the alias, item name and trade parameters for EgamePay.pay. The listener reports success,
 * failure or cancel first to paymentCallback and then to mDataCollect, and skips either one when
 * it is null. Both methods cast mContext to Activity, so the SDK must be built with an Activity.
 */
package hs.ttgd.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class AiyouxiSDK extends ISDK {
    public AiyouxiSDK(Context context) {
        super(context);
        mTag = "AiyouxiSDK";
        // Each game pay code maps to a channel alias built from the code's number, e.g. "0007" ->
        // "TOOL7". The keys are the same codes that DataCollect.toolMap uses.
        feeMap = new HashMap<String, String>() {
            {
                put("0001", "TOOL1");
                put("0002", "TOOL2");
                put("0003", "TOOL3");
                put("0004", "TOOL4");
                put("0005", "TOOL5");
                put("0006", "TOOL6");
                put("0007", "TOOL7");
                put("0008", "TOOL8");
                put("0009", "TOOL9");
                put("0010", "TOOL10");
                put("0011", "TOOL11");
                put("0012", "TOOL12");
                put("0013", "TOOL13");
                put("0014", "TOOL14");
                put("0015", "TOOL15");
                put("0016", "TOOL16");
                put("0017", "TOOL17");
                put("0018", "TOOL18");
                put("0019", "TOOL19");
            }
        };

    }

    @Override
    public void initSDK()
    {
        Log.d(mTag, "执行EgamePay.init开始");
        EgamePay.init((Activity) mContext);
        Log.d(mTag, "执行EgamePay.init结束");
    }

    @Override
    public void sdkPayment(String payCode)
    {
        // 支付参数放入map，调用支付代码
        HashMap<String, String> payParams = new HashMap<String, String>();
        payParams.put("toolsAlias", getPayCode(payCode)); // 该道具对应的alias
        // The text before the first "#" in the toolMap entry becomes the item name. If toolMap has
        // no entry for payCode, get returns null and this line throws NullPointerException before
        // any payment starts.
        payParams.put("toolsName", toolMap.get(payCode).split("#")[0]); // 　该道具名称
        payParams.put("cpParams", TradeId()); // 该道具对应的cpparam
        // Casting mContext to Activity throws ClassCastException for a plain Context. In every
        // listener method, paymentCallback is notified before mDataCollect.
        EgamePay.pay((Activity) mContext, payParams, new EgamePayListener() {
            public void paySuccess(Map<String, String> params) {
                Log.d(mTag, "道具" + params.get("toolsAlias") + "支付成功");
                if (paymentCallback != null)
                    paymentCallback.Success();
                if (mDataCollect != null)
                    mDataCollect.afterPaymentSucces();
            }

            // errorInt is only logged, so the game learns of the failure through Failed() without
            // the code.
            public void payFailed(Map<String, String> params, int errorInt) {
                Log.d(mTag, "道具"
                        + params.get("toolsAlias")
                        + "支付失败 错误代码:"
                        + errorInt);
                if (paymentCallback != null)
                    paymentCallback.Failed();
                if (mDataCollect != null)
                    mDataCollect.afterPaymentFailed();
            }

            public void payCancel(Map<String, String> params) {
                Log.d(mTag, "道具"
                        + params.get("toolsAlias") + "支付取消");
                if (paymentCallback != null)
                    paymentCallback.Cancel();
                if (mDataCollect != null)
                    mDataCollect.afterPaymentCancel();
            }
        });
    }
}
