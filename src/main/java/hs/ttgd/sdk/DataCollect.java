/*
 * Reports one purchase, identified by a four-digit pay code, to Umeng and ISYGameAgent analytics.
 * The constructor looks up the item's name and price in toolMap. beforePayment sends a Start event
 * and registers the order with ISYGameAgent, keeping the returned order id in mHsOrderId. Later,
 * afterPaymentSucces, afterPaymentFailed or afterPaymentCancel sends the matching event and
 * reports the outcome against that id, so beforePayment has to run first. setTradeId lets a
 * payment listener replace the trade id before the outcome is reported.
 */
package hs.ttgd.sdk;

import android.content.Context;
import android.util.Log;

import com.haosi.sdk.common.utils.TelephoneUtil;
import com.isy.analytics.ISYGameAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

public class DataCollect {
private final String TAG = "DataCollect";
private String mPayCode;
private String mToolName;
private String mToolMoney;
private Context mContext;

private String mHsOrderId;
private String mSdkId;
private String mSdkTag;
private String mTradeId;

/**
 * Each value is an item name and a price joined by "#". The price is an integer string that
 * afterPaymentSucces divides by 100, e.g. "2000" -> 20.0.
 */
static final HashMap<String, String> toolMap = new HashMap<String, String>() {
        {
                put("0001", "霍元甲大礼包#2000");
                put("0002", "VIP礼包#1500");
                put("0003", "新手礼包#1000");
                put("0004", "首充奖励#200");
                put("0005", "普通复活#200");
                put("0006", "强化复活#400");
                put("0007", "武器-剑#800");
                put("0008", "武器-双截棍#1000");
                put("0009", "武器-双鞭#1500");
                put("0010", "武器-长棍#1800");
                put("0011", "武器-长枪#2000");
                put("0012", "超值钻石宝箱#1500");
                put("0013", "豪华钻石宝箱#2000");
                put("0014", "大金币宝箱#1500");
                put("0015", "金币宝箱#800");
                put("0016", "大镔铁宝箱#1500");
                put("0017", "镔铁宝箱#800");
                put("0018", "首充奖励#600");
                put("0019", "一键满级#2000");
        }
};

public DataCollect(Context context, String payCode, String sdkId,
                String sdkTag, String tradeId)
{
        mContext = context;
        mPayCode = payCode;
        mSdkId = sdkId;
        mSdkTag = sdkTag;
        mTradeId = tradeId;

        // An unknown pay code leaves mToolName and mToolMoney null. The events then carry null
        // values, and afterPaymentSucces throws NullPointerException from Double.parseDouble.
        if (toolMap.containsKey(mPayCode)) {
                mToolName = toolMap.get(mPayCode).split("#")[0];
                mToolMoney = toolMap.get(mPayCode).split("#")[1];
        }
}

public void setTradeId(String tradeId) {
        mTradeId = tradeId;
}

private String leftPad(String originalString, int length, char padCharacter) {
        String paddedString = originalString;
        while (paddedString.length() < length) {
                paddedString = padCharacter + paddedString;
        }
        return paddedString;
}

// 统计之前调用
public void beforePayment() {
        Log.d(TAG, "beforePayment");
        // 好思统计之前的事件
        Map<String, String> dataMap = new HashMap<String, String>();

        dataMap.put("paycode", mPayCode);
        dataMap.put("tool", mToolName);
        dataMap.put("money", mToolMoney);

        Log.d(TAG, "友盟自定义事件：" + mSdkTag + "_" + mPayCode + "_Start 开始");
        // The event id joins the sdk tag, the pay code and the phase, e.g. tag "T" with code
        // "0003" gives "T_0003_Start". The Success, Failed and Cancel events follow the same
        // pattern.
        MobclickAgent.onEventValue(mContext, mSdkTag + "_" + mPayCode
                        + "_Start", dataMap, 1);
        Log.d(TAG, "友盟自定义事件：" + mSdkTag + "_" + mPayCode + "_Start 结束");

        // The ISYGameAgent pay code is HaosiSDK's fee id: the game pay code plus 1544, e.g. "0001" ->
        // "1545", but "0018" and "0019" are 2726 and 2727; a non-numeric code throws
        // NumberFormatException.
        Log.d(TAG, "豪斯回调统计开始");
        // 好思统计
        int payCode = Integer.parseInt(mPayCode);
        String hsPayCode = "" + (payCode + (payCode < 18 ? 1544 : 2708));
        // The returned id is stored in mHsOrderId for the later payCallBack calls. The trade id
        // sent here is the one current at this point, so a later setTradeId changes only what the
        // after methods send.
        mHsOrderId = ISYGameAgent.getInstance().pay(mContext, mSdkId, mTradeId, hsPayCode,
                        mToolName, mToolMoney);
        Log.d(TAG, "豪斯回调统计結束");
}

// 计费成功之后调用
public void afterPaymentSucces() {
        Log.d(TAG, "afterPaymentSucces");
        //统计
        Map<String, String> dataMap = new HashMap<String, String>();

        Log.d(TAG, "友盟自定义事件：" + mSdkTag + "_" + mPayCode + "_Success 开始");
        dataMap.put("paycode", mPayCode);
        dataMap.put("tool", mToolName);
        dataMap.put("money", mToolMoney);
        MobclickAgent.onEventValue(mContext, mSdkTag + "_" + mPayCode
                        + "_Success", dataMap, 1);
        Log.d(TAG, "友盟自定义事件：" + mSdkTag + "_" + mPayCode + "_Success 结束");

        // Umeng receives the price divided by 100 in both amount arguments, so "1500" is reported
        // as 15.0. A missing price throws here, outside the try block, so the ISYGameAgent
        // callback below is never attempted.
        Log.d(TAG, "友盟统计金额开始");

        // 友盟统计金额
        UMGameAgent.pay(Double.parseDouble(mToolMoney) / 100, mToolName, 1,
                        Double.parseDouble(mToolMoney) / 100,
                        TelephoneUtil.getOperatorFlag(mContext) + 4);

        Log.d(TAG, "友盟统计金额结束");

        // Only the ISYGameAgent callback is guarded. Any exception from it is logged with mTradeId
        // and swallowed, so the method returns normally.
        try {
                // 好思回调统计
                Log.d(TAG, "豪斯回调统计成功开始");
                // Status "1" marks success. The failure and cancel paths both send "0" with the
                // same message, so ISYGameAgent cannot tell a cancel from a failure.
                ISYGameAgent.getInstance().payCallBack(mContext, mHsOrderId, mTradeId, "1",
                                "成功");
                Log.d(TAG, "豪斯回调统计成功结束");
        } catch (Exception ex) {
                Log.e(TAG, "回调Success方法失败，orderid= " + mTradeId);
        }
}

public void afterPaymentFailed() {
        Log.d(TAG, "afterPaymentFailed");
        // The Failed and Cancel events send an empty attribute map, unlike Start and Success,
        // which carry paycode, tool and money.
        Map<String, String> dataMap = new HashMap<String, String>();

        Log.d(TAG, "友盟自定义事件：" + mSdkTag + "_" + mPayCode + "_Failed 开始");
        MobclickAgent.onEventValue(mContext, mSdkTag + "_" + mPayCode
                        + "_Failed", dataMap, 1);
        Log.d(TAG, "友盟自定义事件：" + mSdkTag + "_" + mPayCode + "_Failed 结束");

        // Any exception from the callback is dropped without being logged.
        try{
        // 好思回调统计
        Log.d(TAG, "豪斯回调统计失敗开始");
        ISYGameAgent.getInstance().payCallBack(mContext, mHsOrderId, mTradeId, "0", "失败");
        Log.d(TAG, "豪斯回调统计失敗结束");
        } catch (Exception ex) {}
}

public void afterPaymentCancel() {
        Log.d(TAG, "afterPaymentCancel");
        Map<String, String> dataMap = new HashMap<String, String>();

        Log.d(TAG, "友盟自定义事件：" + mSdkTag + "_" + mPayCode + "_Cancel 开始");
        MobclickAgent.onEventValue(mContext, mSdkTag + "_" + mPayCode
                        + "_Cancel", dataMap, 1);
        Log.d(TAG, "友盟自定义事件：" + mSdkTag + "_" + mPayCode + "_Cancel 结束");

        try{
        // 好思回调统计
        Log.d(TAG, "豪斯回调统计取消开始");
        ISYGameAgent.getInstance().payCallBack(mContext, mHsOrderId, mTradeId, "0", "失败");
        Log.d(TAG, "豪斯回调统计取消开始");
        } catch (Exception ex) {}
}
}
