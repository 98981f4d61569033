package com.hs.py;

/** Stand-in for HsSdk's result listener. */
public interface HsCallback {
	void onHsBuyProductOK(String pricePointId, String okCode);

	void onHsBuyProductFaild(String pricePointId, String errorCode);
}
