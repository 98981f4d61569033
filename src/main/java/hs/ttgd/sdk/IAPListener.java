/*
 * Receives purchase results for an MMSDK instance through OnPurchaseListener and forwards them to
 * that instance's paymentCallback and mDataCollect. Of the listener methods, only onBillingFinish
 * has a body. It classifies the status code and collects whatever order fields params holds into a
 * result text. For success or failure it then reports the outcome, after setting the collector's
 * trade id from the returned OrderId and TradeID.
 */
package hs.ttgd.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener
{
	private final String TAG = "IAPListener";
	private Activity context;
	private IAPHandler iapHandler;
	private MMSDK _mMmsdk;

	/**
	 * The context must be an Activity, or the cast throws ClassCastException. mMmsdk's fields are
	 * read at each billing result, so its paymentCallback and mDataCollect may be set after this
	 * listener is built.
	 */
	public IAPListener(Context context, IAPHandler iapHandler, MMSDK mMmsdk)
	{
		this.context = (Activity) context;
		this.iapHandler = iapHandler;
		_mMmsdk = mMmsdk;
	}

	public void onAfterApply()
	{

	}

	public void onAfterDownload()
	{

	}

	public void onBeforeApply()
	{

	}

	public void onBeforeDownload()
	{

	}

	/**
	 * code is compared with equals, so a null code throws NullPointerException.
	 */
	public void onBillingFinish(String code, HashMap params)
	{
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);

		String orderID = null;
		String tradeID = null;
		// 1030000 and 1090003 count as success. 1020000 also enters this branch, so its fields are
		// added to the result text, but the inner check skips both callbacks for it.
		if(code.equals("1030000") || code.equals("1020000") || code.equals("1090003"))
		{
			// Each field is optional and is added only when present and not blank. A value that is
			// not a String throws ClassCastException at its cast.
			if (null != params)
			{
				// 获取剩余时间，此字段不一定返回，由业务计费方式决定
				String leftday = (String) params.get("LeftDay");
				if (leftday != null && leftday.trim().length() != 0)
					result += "," + "剩余时间 ： " + leftday;

				// 获取计费唯一标识，此字段不一定返回
				orderID = (String) params.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0)
					result += "," + "OrderID ： " + orderID;

				// 获取paycode信息，此字段不一定返回
				String paycode = (String) params.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0)
					result += "," + "Paycode:" + paycode;

				// 获取计费ID，此字段不一定返回
				tradeID = (String) params.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0)
					result += ","+"tradeID:"+tradeID;

				// 获取订购指令类型信息，此字段不一定返回
				String ordertype = (String) params.get("OrderType");
				if (ordertype != null && ordertype.trim().length() != 0)
				result += ","+"ORDERTYPE:"+ordertype;

			}

			if(code.equals("1030000") || code.equals("1090003"))
			{
				// 计费成功，执行逻辑
				
				if(_mMmsdk.paymentCallback != null)
				{
					System.out.println("MM回调，callback不为空");
					_mMmsdk.paymentCallback.Success();
				}
				if(_mMmsdk.mDataCollect != null)
				{
					// OrderId and TradeID are joined with a comma, and a missing field becomes the
					// text "null", e.g. only OrderId "A1" gives "A1,null". setTradeId runs first
					// so that the ISYGameAgent callback carries this id.
					_mMmsdk.mDataCollect.setTradeId(orderID+"," + tradeID);
					_mMmsdk.mDataCollect.afterPaymentSucces();
				}
			}
		}
		else
		{
			// Any other code is a failure, and Purchase.getReason supplies the text. params are
			// not read on this path, so orderID and tradeID stay null and the trade id becomes
			// "null,null".
			result = "订购结果：" + Purchase.getReason(code);
			if(_mMmsdk.paymentCallback != null)
				_mMmsdk.paymentCallback.Failed();
			if(_mMmsdk.mDataCollect != null)
			{
				_mMmsdk.mDataCollect.setTradeId(orderID+"," + tradeID);
				_mMmsdk.mDataCollect.afterPaymentFailed();
			}
		}
		System.out.println(result);
	}

	public void onInitFinish(String code)
	{

	}

	public void onQueryFinish(String code, HashMap params)
	{

	}

	public void onUnsubscribeFinish(String code)
	{

	}

}
