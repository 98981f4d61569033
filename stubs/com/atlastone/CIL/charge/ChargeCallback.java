package com.atlastone.CIL.charge;

/** Stand-in for the game engine's charge callback: how the game learns a charge's outcome. */
public interface ChargeCallback {
	void onSuccess(Object obj);

	void onFailed(Object obj);

	void onCancel(Object obj);
}
