package com.atlastone.app.entry;

/** Stand-in for the game engine's id ids, filled by the app's initializeR. */
public class R$id {
	public static int adLinearLayout, adRelativeLayout, browserButtonGroup, browserView, displayView,
			gameView, webViewClose, webViewContainer, webViewGoBack, webViewGoForward, webViewProgressBar,
			webViewRefresh, webViewSetting;
}
