package com.atlastone.app.entry;

/** Stand-in for the game engine's layout ids, filled by the app's initializeR. */
public class R$layout {
	public static int admob_view, browser_view, game_view;
}
