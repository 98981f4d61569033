package com.atlastone.app.entry;

/** Stand-in for the game engine's color ids, filled by the app's initializeR. */
public class R$color {
	public static int background, black, black_end, black_start, blue_badges_mayor, blue_end,
			blue_start, brower_button_bg, color_bright_green, color_score_list_adapter_highlight,
			color_score_mayor_section_background, dgrey_end, dgrey_start, grey_end, grey_start,
			item_grey_end, item_grey_start, lgrey_end, lgrey_start, purple_end, purple_start,
			tip_detail_actions_background, titletextcolor, transparent, user_details_activity_general,
			vlgrey, white, window_bg;
}
