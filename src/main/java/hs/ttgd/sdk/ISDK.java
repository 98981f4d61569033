/*
 * Shared state of every payment bridge. A subclass constructor sets mTag and fills feeMap, and the
 * setters supply the callback and DataCollect that each channel's result handling reads. These are
 * plain fields, so setting them for a second charge replaces the first charge's. toolMap is the
 * same map object as DataCollect.toolMap, not a copy.
 */
package hs.ttgd.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.UUID;

import game.haosi.sdk.Utility;

/**
 * Base of the payment bridges. NetworkSDK sets the charge's trade id, pay code and callbacks, then
 * execHandler runs sdkPayment on the thread that built the bridge.
 */
public abstract class ISDK {
    protected Context mContext;
    protected Utility utility;
    protected String mTag;
    /**
     * Game pay code to the channel's own code.
     */
    protected HashMap<String, String> feeMap;
    /**
     * The game's pay codes, values "name#price"; only these are charged.
     */
    public final HashMap<String, String> toolMap = DataCollect.toolMap;
    protected PaymentCallback paymentCallback;
    protected DataCollect mDataCollect;
    private String mTradeId;
    private String mPayCode;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the bridge, so
     * that thread must have one. msg.obj must be the String game pay code.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            sdkPayment((String) msg.obj);
        }
    };

    public ISDK(Context context) {
        mContext = context;
        utility = new Utility(context);
    }

    public abstract void initSDK();

    public abstract void sdkPayment(String payCode);

    /**
     * Null for a code that feeMap lacks, such as one beyond toolMap's size.
     */
    public String getPayCode(String payCode) {
        return feeMap.get(payCode);
    }

    public String TradeId() {
        return mTradeId;
    }

    /**
     * 32 hex characters: a random UUID with its four hyphens removed.
     */
    public void refreshTradeId() {
        mTradeId = UUID.randomUUID().toString().replace("-", "");
    }

    public void setPayCode(String payCode) {
        mPayCode = payCode;
    }

    public String Tag() {
        return mTag;
    }

    public void setDataCollect(DataCollect dataCollect) {
        mDataCollect = dataCollect;
    }

    public void setPaymentCallback(PaymentCallback callback) {
        paymentCallback = callback;
    }

    public void execHandler(Message msg) {
        handler.sendMessage(msg);
    }
}
