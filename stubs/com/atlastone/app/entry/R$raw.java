package com.atlastone.app.entry;

/** Stand-in for the game engine's raw ids, filled by the app's initializeR. */
public class R$raw {
	public static int alert;
}
