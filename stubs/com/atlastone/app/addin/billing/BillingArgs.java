package com.atlastone.app.addin.billing;

import com.atlastone.CIL.charge.ChargeCallback;

/** Stand-in for the game engine's charge arguments. */
public class BillingArgs {
	public Object obj;
	public String title;
	public String message;
	public int payType;
	public ChargeCallback chargeCallback;
	public String payCode;
}
