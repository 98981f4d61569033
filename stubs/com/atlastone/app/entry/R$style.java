package com.atlastone.app.entry;

/** Stand-in for the game engine's style ids, filled by the app's initializeR. */
public class R$style {
	public static int CustomCheckBox, CustomWindowTitleBackground, CustomWindowTitleText,
			Default_NoTitleBar;
}
