package com.atlastone.app.entry;

/** Stand-in for the game engine's anim ids, filled by the app's initializeR. */
public class R$anim {
	public static int brower_back_selector, brower_forward_selector, brower_quit_selector,
			brower_refresh_selector, brower_setting_selector, checkbox_checked, checkbox_selector,
			checkbox_unchecked, comment_selector, slide_in_left, slide_in_right, slide_out_left,
			slide_out_right, switch_fade, switch_hold, switch_hyperspace_in, switch_hyperspace_out,
			switch_my_alpha_action, switch_my_scale_action, switch_push_left_in, switch_push_left_out,
			switch_push_up_in, switch_push_up_out, switch_scale_rotate, switch_scale_translate,
			switch_scale_translate_rotate, switch_slide_down_out, switch_slide_left, switch_slide_right,
			switch_slide_up_in, switch_wave_scale, switch_zoom_enter, switch_zoom_exit;
}
