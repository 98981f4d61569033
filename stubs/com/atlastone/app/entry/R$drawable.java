package com.atlastone.app.entry;

/** Stand-in for the game engine's drawable ids, filled by the app's initializeR. */
public class R$drawable {
	public static int brower_back_pressed, brower_back_unpressed, brower_forward_pressed,
			brower_forward_unpressed, brower_quit_pressed, brower_quit_unpressed, brower_refresh_pressed,
			brower_refresh_unpressed, brower_setting_pressed, brower_setting_unpressed, comment_pressed,
			comment_unpressed, ic_launcher, setting_bg;
}
