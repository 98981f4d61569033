package com.haosi.sdk.common.utils;

import android.content.Context;

import game.haosi.sdk.Utility;

/** Replacement for the maker's telephony helper. */
public class TelephoneUtil {
	public static int getOperatorFlag(Context context) {
		return new Utility(context).getOperatorFlag();
	}
}
