package com.atlastone.app.entry;

/** Stand-in for the game engine's string ids, filled by the app's initializeR. */
public class R$string {
	public static int about_message, about_title, activate, activateAlert, activateMsg,
			activateSuccessAlert, activateSuccessMsg, age_verification_msg, age_verification_ok,
			age_verification_quit, age_verification_title, app_name, ask_download, back_btn, cancel,
			category_alert_type, category_login_type, category_msg_notice, check_update_btn,
			check_update_failed, checking, close, detectCheatingApp, download_complete, download_directory,
			downloading, exitMsgBoard, exit_message, feedback_title, getData, help, init_shake,
			is_the_latest_version_message, logged_in, login_messageboard, login_messageboard_key, mark_btn,
			mark_message, mark_title, no, not_install_googleplay, not_logged_in, ok, paymentSucc, play,
			prompt, receive_enable, receive_enable_key, receive_enable_msg, save_picture,
			save_picture_success, send_email, set_wallpaper, set_wallpaper_success, setting, setting_help,
			shake, shake_help, shake_local_alert_1, shake_local_alert_2, shake_local_alert_3,
			shake_local_error, shake_local_result_1, shake_local_result_2, shake_local_result_3,
			shake_local_result_4, shake_network_alert_1, shake_network_alert_2, shake_network_alert_3,
			shake_network_boy_result_1, shake_network_boy_result_2, shake_network_boy_result_3,
			shake_network_boy_result_4, shake_network_error1, shake_network_error2,
			shake_network_girl_result_1, shake_network_girl_result_2, shake_network_girl_result_3,
			shake_network_girl_result_4, share_btn, share_download, share_message, share_shake_message,
			share_title, start_download, switch_sound, switch_sound_key, switch_sound_msg, switch_vibrate,
			switch_vibrate_key, switch_vibrate_msg, tryListen, update_text, update_title, waiting,
			welcome_view, yes;
}
