/*
 * Runs carrier-specific startup chosen by the operator flag from Utility. For flag 1 it calls
 * Helper.install while the base context is attached and loads the native library megjb in
 * onCreate. For flag 2 it initialises the Unipay SDK with a listener that only prints the callback
 * arguments.
 */
package com.zalvitra.hyjjwgd;

import android.app.Application;
import android.content.Context;

import com.secneo.mmb.Helper;
import com.unicom.dcLoader.Utils;

import game.haosi.sdk.Utility;

public class MyApplication extends Application {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// The flag is read after the super call because Utility is given this application, whose
		// context calls need the attached base.
		int operatorid = new Utility(MyApplication.this).getOperatorFlag();
		System.out.println("运营商ID="+operatorid);
		if (operatorid == 1) {
			Helper.install(MyApplication.this);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();

		int operatorid = new Utility(MyApplication.this).getOperatorFlag();
		System.out.println("运营商ID="+operatorid);

		if (operatorid == 2) {
			Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() {
				@Override
				public void PayResult(String arg0, int arg1, int arg2, String arg3) {
					System.out.println("初始化回调错误："+arg0+" , "+arg3);
				}
			});
		}

		if (operatorid == 1) {
			System.loadLibrary("megjb");
		}
	}
}
