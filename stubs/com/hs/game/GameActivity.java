package com.hs.game;

import android.os.Bundle;

import com.atlastone.app.addin.billing.BillingAddin;
import com.atlastone.app.entry.Entry;
import com.atlastone.app.entry.R$layout;

/**
 * Stand-in for the game engine's activity: takes the app's resource ids, shows the game view and
 * starts the billing add-in of the class that the app chose.
 */
public class GameActivity extends Entry {
	private Class<? extends BillingAddin> chargeSDKClass;
	private BillingAddin chargeSDK;

	public void setChargeSDK(Class<? extends BillingAddin> addinClass) {
		chargeSDKClass = addinClass;
	}

	public BillingAddin getChargeSDK() {
		return chargeSDK;
	}

	public void initializeR() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializeR();
		setContentView(R$layout.game_view);
		try {
			chargeSDK = chargeSDKClass.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		chargeSDK.onCreate(this);
	}
}
