/*
 * Billing add-in that picks a payment SDK at runtime and routes charge requests to it. onCreate
 * starts a thread that asks ISYGameAgent for a distribution result, parses its sdk id, clear type
 * and package type, and posts the id to handler. The handler builds the matching ISDK, or one
 * chosen by operator flag, and initialises it. doCharge fills billingArgs and fails through
 * PaymentCallback while whichSDK is unset or the pay code is unknown. getThirdpartyData answers
 * game queries, partly from the stored clear and exit-dialog values.
 */
package com.zalvitra.hyjjwgd;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.atlastone.CIL.charge.ChargeCallback;
import com.atlastone.app.addin.billing.BillingAddin;
import com.atlastone.app.addin.billing.BillingArgs;
import com.atlastone.app.entry.Entry;
import com.isy.analytics.ISYGameAgent;
import com.isy.analytics.util.InitObj;
import com.umeng.analytics.game.UMGameAgent;

import game.haosi.sdk.Utility;

import hs.ttgd.sdk.AiyouxiSDK;
import hs.ttgd.sdk.DataCollect;
import hs.ttgd.sdk.GameBaseSDK;
import hs.ttgd.sdk.HaosiSDK;
import hs.ttgd.sdk.ISDK;
import hs.ttgd.sdk.MMSDK;
import hs.ttgd.sdk.PaymentCallback;
import hs.ttgd.sdk.WoSDK;

public class NetworkSDK extends BillingAddin {
	// sdkid：1为GameBaseSDK，2为WoSDK，3为AiyouxiSDK，4为HaosiSDK，其它按运营商选择
	public int mSdkId = 0;
	public String TAG;
	protected ISDK whichSDK;
	Utility utility = null;
	protected BillingArgs billingArgs = new BillingArgs();

	/**
	 * Parsed clearType from distribution, returned for the chargePlan key; it stays 0 until the
	 * thread sets it.
	 */
	private int mClear = 0;
	private void setClear(int clear) {
		mClear = clear;
	}

	/**
	 * Parsed packageType, passed to setExitGameCharge when the game asks with
	 * requestExitGameCharge.
	 */
	private int mExitDialog = 0;

	private void setExitDialog(int open) {
		mExitDialog = open;
	}

	public void onCreate(Entry entry) {
		super.onCreate(entry);
		TAG = "NetworkSDK";
		utility = new Utility(entry);
		Log.d(TAG, "执行NetworkSDK");
		ISYGameAgent.getInstance().init(entry);
		setWhichSDK();
	}

	public void setWhichSDK() {

		// Distribution runs on a new thread, and its result reaches handler as a message, so the
		// SDK is built on the handler's thread.
		new Thread(new Runnable() {

			@Override
			public void run() {

				InitObj mInitObj = ISYGameAgent.getInstance().distribution(
						entry); // api调用资源分配
				// On a null result no message is sent, whichSDK stays null and every doCharge
				// fails.
				if (null != mInitObj) {
					String sdk_id = mInitObj.getSdk_id();
					String clearType = mInitObj.getClearType();
					String packageType = mInitObj.getPackageType();

					try {

						// Any parse failure resets mSdkId to 0 but keeps fields already set. For
						// example, sdk_id "2", clearType "1" and a bad packageType leave mClear at
						// 1 and mSdkId at 0.
						mSdkId = Integer.parseInt(sdk_id);
						NetworkSDK.this.setClear(Integer.parseInt(clearType));
						NetworkSDK.this
								.setExitDialog(Integer.parseInt(packageType));
					} catch (Exception e) {
						// sdk 返回格式不正确，使用默认值
						mSdkId = 0;
					}

					Message m = new Message();
					// what carries the id, so 0 or anything outside 1 to 4 falls to the
					// operator-flag branch.
					m.what = mSdkId;
					Log.d(TAG, "准备进入Handler线程");
					handler.sendMessage(m);
				}
			}
		}).start();
	}

	/** 分配结束处理部分 **/
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {

			Log.d(TAG, "SDKID= " + msg.what);

			switch (msg.what) {

			case 1: // game base sdk
				whichSDK = new GameBaseSDK(entry);
				break;

			case 2: // wo sdk
				whichSDK = new WoSDK(entry);
				break;
			case 3:
				// aiyouxi sdk
				whichSDK = new AiyouxiSDK(entry);
				break;
			case 4:
				// haosi sdk
				whichSDK = new HaosiSDK(entry);
				break;

			default:
				if (utility.getOperatorFlag() == 3) { // 电信
					whichSDK = new AiyouxiSDK(entry);
				} else if (utility.getOperatorFlag() == 2) { // 联通
					whichSDK = new WoSDK(entry);
				} else { // 移动
					whichSDK = new MMSDK(entry);
				}
			}

			// Every branch assigns whichSDK, so it is non-null here.
			whichSDK.initSDK();
		}
	};

	@Override
	public void doCharge(String text, String message, String payCode,
			ChargeCallback callback, int flag, Object obj, boolean free) {
		Log.d(TAG, "开始调用支付接口");
		// billingArgs is one field overwritten on every call before it is handed to
		// PaymentCallback.
		billingArgs.obj = obj;
		billingArgs.title = text;
		billingArgs.message = message;
		billingArgs.payType = flag;
		billingArgs.chargeCallback = callback;
		billingArgs.payCode = payCode;

		// 保存计费参数的支付回调
		PaymentCallback mPaymentCallback = new PaymentCallback(entry,
				billingArgs);

		// SDK加载未成功
		if (whichSDK == null) {
			Log.d(TAG, "SDK未初始化或者未能加载计费代码");
			mPaymentCallback.Failed();
		} else {
			Log.d(TAG, "判断paycode是否正确，paycode= " + payCode);
			// Only pay codes in the selected SDK's toolMap are charged; any other code fails at
			// once.
			if (whichSDK.toolMap.containsKey(payCode)) {
				// The trade id is refreshed before DataCollect is built, so the record carries
				// this charge's id.
				whichSDK.refreshTradeId();
				whichSDK.setPayCode(payCode);

				// 数据收集，通道名称和交易ID从对应的SDK中获得
				DataCollect mDataCollect = new DataCollect(entry, payCode,
						Integer.toString(mSdkId), whichSDK.Tag(),
						whichSDK.TradeId());
				mDataCollect.beforePayment();

				whichSDK.setDataCollect(mDataCollect);// 桥梁

				whichSDK.setPaymentCallback(mPaymentCallback);// 桥梁

				// 调用SDK的执行handler，参数是payCode
				Message m = new Message();
				m.what = 1;
				m.obj = payCode;
				if (whichSDK != null) {
					Log.d(TAG, "开始执行Handler");
					whichSDK.execHandler(m);
				}

			} else {
				// 套餐Code错误
				Log.d(TAG, "未找到toolMap");
				mPaymentCallback.Failed();
			}
		}
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object getThirdpartyData(Object key, Object value) {
		Object ret = null;

		// key.equals throws on a null key; unknown keys fall through to the superclass.
		if (key.equals("moreLinkVisible")) {
			ret = false;// 游戏更多的链接是否可见
		} else if (key.equals("aboutName")) {
			ret = "";// 游戏的关于名称
		} else if (key.equals("aboutText")) {
			ret = "游戏名：天天格斗-精武之魂\n版本号：1.1\n客服电话：40000-00000";// 游戏的关于的文本内容
		} else if (key.equals("HuoYuanJiaPackagePopUp")) {
			System.out.println("弹出礼包 ");
			ret = true;
		} else if (key.equals("chargePlan")) {

			Log.d(TAG, "chargePlan=" + mClear);
			ret = mClear;
		} else if (key.equals("requestExitGameCharge")) {

			
			Log.d(TAG, "setExitGameCharge="+ mExitDialog);
			// This branch calls back into entry and returns null rather than a value.
			this.entry.invokeFunctionForThirdparty("setExitGameCharge", mExitDialog);
		} else if (key.equals("gameNoticeUrl")) {
			// 不提供公告地址
		} else {
			ret = super.getThirdpartyData(key, value);
		}

		return ret;
	}

	@Override
	public void delayLoad() {
	}

	@Override
	public void showExitDialog(Entry entry) {
		super.showExitDialog(entry);

	}

	@Override
	public void reportingData(String event, Object[] args) {

		// args[0] is cast to String for UMGameAgent, so it must be a String, while the ISY calls
		// only concatenate it.
		if (event.equals("LevelBegin")) {

			UMGameAgent.startLevel("LevelBegin_" + (String) args[0]);
			// ISY数据统计
			ISYGameAgent.getInstance().joinpass(this.entry, args[0] + "",
					"第" + args[0] + "关", "0");
		} else if (event.equals("LevelComplete")) {

			UMGameAgent.finishLevel("LevelComplete_" + (String) args[0]);
			// ISY数据统计
			ISYGameAgent.getInstance().endpass(this.entry, args[0] + "",
					"第" + args[0] + "关", "0", "2");
		}
	}
}
