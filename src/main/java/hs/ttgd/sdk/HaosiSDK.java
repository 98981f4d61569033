/*
 * Routes purchases through HsSdk. initSDK derives the channel id, builds the shared map of
 * partner, key, app and channel fields, and calls HsSdk's i on a new thread. sdkPayment adds one
 * purchase's fee id, price, trade id and item name to that map and passes a copy to p on another
 * thread. initSDK must run before sdkPayment, which would otherwise find map null. The callBack
 * shown here handles success and failure and notifies paymentCallback and then mDataCollect.
 */
package hs.ttgd.sdk;

import android.content.Context;
import android.util.Log;

import com.haosi.sdk.common.utils.ManifestUtil;
import com.hs.py.HsCallback;
import com.hs.py.HsSdk;

import java.util.HashMap;
import java.util.Map;

public class HaosiSDK extends ISDK {
        private static final String SDKTYPE = "";
        public static final String APPID = "1059";
        private final String partnerId = "1017" ;
        private String appFeeId = "0";
        private Map<String, String> map;
        public String ISYCHANNELID ="";

        public HaosiSDK(Context context)
        {
                super(context);
                mTag = "HaosiSDK";
        // Codes "0001" to "0017" map to 1545 to 1561, which is the code plus 1544; "0018" and
        // "0019" map to 2726 and 2727. These are the same fee ids that DataCollect.beforePayment
        // computes with arithmetic.
        feeMap = new HashMap<String, String>() {
            {
                put("0001", "1545");
                put("0002", "1546");
                put("0003", "1547");
                put("0004", "1548");
                put("0005", "1549");
                put("0006", "1550");
                put("0007", "1551");
                put("0008", "1552");
                put("0009", "1553");
                put("0010", "1554");
                put("0011", "1555");
                put("0012", "1556");
                put("0013", "1557");
                put("0014", "1558");
                put("0015", "1559");
                put("0016", "1560");
                put("0017", "1561");
                put("0018", "2726");
                put("0019", "2727");
            }
        };
        }

        @Override
        public void initSDK()
        {
            // replace removes every "hs" in the channel string, e.g. "hs25" -> "25". The result is
            // stored in map as qn and also passed to i.
            ISYCHANNELID = utility.getUMengChannel().replace("hs","");
            map = new HashMap<String, String>();
            map.put("partnerId", partnerId);
            map.put("key", "");// 请勿填写
            map.put("appId", APPID);// 必填，不同游戏请填测试出现的appId
            map.put("qn", ISYCHANNELID);
            // i runs on its own thread, so initSDK returns before that call finishes, and
            // sdkPayment does not wait for it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                        HsSdk.getInstance().i(mContext, partnerId, APPID, ISYCHANNELID,
                                        ManifestUtil.getVersionName(mContext));
                }
            }).start();
        }

        @Override
        public void sdkPayment(String payCode) {
                String appFeeId = getPayCode(payCode);
            String toolName = toolMap.get(payCode).split("#")[0] ;
            String money = toolMap.get(payCode).split("#")[1];
            // An empty fee id skips the purchase silently: no thread starts and no callback fires.
            // The fields from initSDK stay in map across purchases, and each purchase overwrites
            // the four per-item keys.
            if (!appFeeId.equals("")) {
                    map.put("appFeeId", appFeeId);// 必填，是根据不同商品填写的计费点id
                    map.put("money", money);// 必填，是根据不同商品的价格填写
                    map.put("tradeId", TradeId());// 选填，是根据不同商品的交易编码填写
                    map.put("tradeName", toolName);// 选填，是根据不同商品的交易名称填写
                    Log.d(mTag, "进入支付,tradeid= " + TradeId());
                // The request runs off the calling thread on its own copy of map; results arrive
                // through callBack.
                final Map<String, String> payMap = new HashMap<String, String>(map);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HsSdk.getInstance().p(mContext, payMap, callBack, false);
                        Log.d(mTag, "结束支付"  );
                    }
                }).start();
                }
        }

    /**
     * Both methods only log the codes they receive. The game learns the result through
     * paymentCallback without them, and mDataCollect then reports the outcome to analytics.
     */
    private HsCallback callBack = new HsCallback() {
        public void onHsBuyProductOK(String priciePointId, String okCode) {
            Log.d(mTag, "支付成功！响应码：" + okCode + "，计费id：" + priciePointId);

            if (paymentCallback != null)
                paymentCallback.Success();
            if (mDataCollect != null)
                mDataCollect.afterPaymentSucces();
        }

        public void onHsBuyProductFaild(String priciePointId, String errorCode) {
            Log.d(mTag, "支付失败！响应码：" + errorCode + "，计费id：" + priciePointId);

            if (paymentCallback != null)
                paymentCallback.Failed();

            if (mDataCollect != null)
                mDataCollect.afterPaymentFailed();
        }
    };
}
