package com.atlastone.app.entry;

/** Stand-in for the game engine's xml ids, filled by the app's initializeR. */
public class R$xml {
	public static int setting_preference;
}
