/*
 * Runs the game's main activity. On start it checks the installed package's signature, picks an
 * offline or online charge add-in from the network state and the operator flag, then runs the base
 * start-up and brings up the analytics, push and update agents. The same Utility instance, kept in
 * a static field, later drives onPause and onResume. Those forward lifecycle events to the
 * analytics agents and to one of two operator agents chosen by the flag, so onCreate must have run
 * first. initializeR copies resource ids from this package's R into the static fields of the R$
 * classes.
 */
package com.zalvitra.hyjjwgd;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.atlastone.app.entry.R$anim;
import com.atlastone.app.entry.R$color;
import com.atlastone.app.entry.R$drawable;
import com.atlastone.app.entry.R$id;
import com.atlastone.app.entry.R$layout;
import com.atlastone.app.entry.R$raw;
import com.atlastone.app.entry.R$string;
import com.atlastone.app.entry.R$style;
import com.atlastone.app.entry.R$xml;
import com.chinaMobile.MobileAgent;
import com.hs.game.GameActivity;
import com.isy.analytics.ISYGameAgent;
import com.zalvitra.hyjjwgd.wdj.R;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.message.PushAgent;
import com.umeng.update.UmengUpdateAgent;
import com.unicom.dcLoader.Utils;

import game.haosi.sdk.Utility;

public class HYJ_Activity extends GameActivity {
	/**
	 * Shared across the class and created in onCreate. onPause and onResume dereference it, so it
	 * is null until onCreate has run.
	 */
	public static Utility utility;
	/**
	 * Static handle to the most recently created instance, set as the very first step of onCreate.
	 */
	public static HYJ_Activity activity;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		activity = this;
		// Runs before anything else is set up. On a mismatch, finish() only asks the system to
		// close the activity, so the rest of onCreate still executes after checkSign returns.
		checkSign();// 签名校验，不匹配则退出
		utility = new Utility(this);
		// An operator flag of 0 is handled the same as having no network. Example: network up with
		// flag 2 gives NetworkSDK, while network down with flag 1, or network up with flag 0,
		// gives LocalSDK.
		if (!utility.networkIsAvailable() || utility.getOperatorFlag() == 0) { // 没有网络或者不是三个运营商，飞行模式
			setChargeSDK(LocalSDK.class);
		} else {
			setChargeSDK(NetworkSDK.class);
		}
		// The charge add-in class is registered above, before the base class's onCreate is called.
		super.onCreate(savedInstanceState);
		System.out.println("开始初始化友盟");
		// UMGameAgent.init runs after super.onCreate, and onPause and onResume later report to the
		// same agent.
		UMGameAgent.init(this);// 友盟
		PushAgent mPushAgent = PushAgent.getInstance(this);// 友盟推送，按渠道设置
		mPushAgent.setMessageChannel(utility.getUMengChannel());
		mPushAgent.enable();
		PushAgent.getInstance(this).onAppStart();
		// update() and silentUpdate() are both called on every launch, one after the other, with
		// this activity as context.
		UmengUpdateAgent.update(this);// 自动更新
		UmengUpdateAgent.silentUpdate(this);// 静默下载更新
		System.out.println("结束初始化友盟");
	}

	@Override
	public void onPause() {
		// The base class pauses first, then the agents are told. getOperatorFlag is called again
		// here, so its value at pause time decides which operator agent hears of it.
		super.onPause();
		UMGameAgent.onPause(this);// 友盟统计
		ISYGameAgent.getInstance().onPause(this); //易接统计
		/**判断运营商，上报计费信息*/
		if (utility.getOperatorFlag() == 1) {// 移动
			// Only the MobileAgent call is guarded, so its exception is printed and the pause goes
			// on, while an exception from the flag-2 call propagates.
			try {
				MobileAgent.onPause(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (utility.getOperatorFlag() == 2) {
			Utils.getInstances().onPause(this);// 联通
		} 
	}

	@Override
	public void onResume() {
		// Mirrors onPause: each agent's onResume pairs with the onPause call above, and the same
		// flag test chooses the operator agent.
		super.onResume();
		UMGameAgent.onResume(this);
		ISYGameAgent.getInstance().onResume(this); //易接
		/**判断运营商，上报计费信息*/
		if (utility.getOperatorFlag() == 1) {// 移动
			try {
				MobileAgent.onResume(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (utility.getOperatorFlag() == 2) {
			Utils.getInstances().onResume(this);// 联通
		}
		/**判断运营商，结束*/
	}

	/**
	 * Compares the first signing certificate of the installed package, as the hex string from
	 * toCharsString, with the embedded value. A mismatch or a NameNotFoundException leaves isOK
	 * false and leads to finish().
	 */
	private void checkSign() {
		PackageManager pm = this.getPackageManager();
		PackageInfo pi = null;
		boolean isOK = false;
		// Expected certificate in the same hex form that Signature.toCharsString produces, so
		// signing with a different key requires replacing this value.
		String signContent="308202c1308201a9a003020102020450e0bd4d300d06092a864886f70d01010b05003010310e300c0603550403130568616f73693020170d3135313032393032343233325a180f32313135313030353032343233325a3010310e300c0603550403130568616f736930820122300d06092a864886f70d01010105000382010f003082010a0282010100c1dd6e2c961180ba1e469a0041f4110b68b0a39d39022cc4ffe2cd001b179f508a26a74d04ca150a88ceac1a9ec759d7818fde295771264b96841c277516ca8fc6ff7a8e6e70b1f49cc6763d7b78532878fe9f939b5f54cc7817ea3cc45d64d1236d4e30f2cda706674954443858a95c68aab1e40665c53f3078470f49a4258fb25878ba2aa3730bfe64468394f53e3264918b159701d98b7ef833dcdbee3541a288b1f0ed7030aed2eccde2fe9919ae551c7ec4f51e30363b82dd623544278c02766dcf1287ea661319ebb3393cf958df82493287020c9f975004ee678e3bd42f8c3c883a827afb628632ba93aa3011bbe1bc20f75a78e3f8dfdd61047d9e670203010001a321301f301d0603551d0e041604148d4fc0592f6bbc41f981d2e5cea549be47705f9e300d06092a864886f70d01010b050003820101009725178dea6b98875a18ccecc4759126420619615d90b7de09e379a1e59f289cd9ff57711e9f37a97daab975f003979615ae0bfcbf6a0438bd2224e68737399deaa54a06b8544ba010f0d8319b4664d4182f1afac782e88519c842e3eab9313e553210f21dddfac81ffecaed4dc77ac90023d693dfb545978932c83f7268be58c77ee769fcb34dc0f205fc3e533c6d48150074ad313782b4b375f03c63ac5556d1661ad68e45643bd8a48207c5486400e0a66fc99d3df78671bbe588542b6aea77e7759be9e05aab80a22322d13f2e310df608a985e7949ef3619f1f669eb030ced49386dc6b492ecc2c19b198b4c45a0a41f9f0769cd260b6269734cc46c38a";
		try {
			pi = pm.getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);
			// 得到签名证书数据
			if(pi.signatures[0].toCharsString().equals(signContent)){
				isOK = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// isOK starts false and is set only on an exact string match, so every other path ends
		// here.
		if (!isOK) {
			finish();
		}
	}

	
	/**
	 * Overrides the base hook by assigning each resource id from R to the same-named static field
	 * of R$anim, R$color, R$drawable, R$id, R$layout, R$raw, R$string, R$style and R$xml, so code
	 * reading those fields gets this package's ids. A name missing from R stops compilation.
	 */
	@Override
	public void initializeR() {
		R$anim.brower_back_selector = R.anim.brower_back_selector;
		R$anim.brower_forward_selector = R.anim.brower_forward_selector;
		R$anim.brower_quit_selector = R.anim.brower_quit_selector;
		R$anim.brower_refresh_selector = R.anim.brower_refresh_selector;
		R$anim.brower_setting_selector = R.anim.brower_setting_selector;
		R$anim.checkbox_checked = R.anim.checkbox_checked;
		R$anim.checkbox_selector = R.anim.checkbox_selector;
		R$anim.checkbox_unchecked = R.anim.checkbox_unchecked;
		R$anim.comment_selector = R.anim.comment_selector;
		R$anim.slide_in_left = R.anim.slide_in_left;
		R$anim.slide_in_right = R.anim.slide_in_right;
		R$anim.slide_out_left = R.anim.slide_out_left;
		R$anim.slide_out_right = R.anim.slide_out_right;
		R$anim.switch_fade = R.anim.switch_fade;
		R$anim.switch_hold = R.anim.switch_hold;
		R$anim.switch_hyperspace_in = R.anim.switch_hyperspace_in;
		R$anim.switch_hyperspace_out = R.anim.switch_hyperspace_out;
		R$anim.switch_my_alpha_action = R.anim.switch_my_alpha_action;
		R$anim.switch_my_scale_action = R.anim.switch_my_scale_action;
		R$anim.switch_push_left_in = R.anim.switch_push_left_in;
		R$anim.switch_push_left_out = R.anim.switch_push_left_out;
		R$anim.switch_push_up_in = R.anim.switch_push_up_in;
		R$anim.switch_push_up_out = R.anim.switch_push_up_out;
		R$anim.switch_scale_rotate = R.anim.switch_scale_rotate;
		R$anim.switch_scale_translate = R.anim.switch_scale_translate;
		R$anim.switch_scale_translate_rotate = R.anim.switch_scale_translate_rotate;
		R$anim.switch_slide_down_out = R.anim.switch_slide_down_out;
		R$anim.switch_slide_left = R.anim.switch_slide_left;
		R$anim.switch_slide_right = R.anim.switch_slide_right;
		R$anim.switch_slide_up_in = R.anim.switch_slide_up_in;
		R$anim.switch_wave_scale = R.anim.switch_wave_scale;
		R$anim.switch_zoom_enter = R.anim.switch_zoom_enter;
		R$anim.switch_zoom_exit = R.anim.switch_zoom_exit;
		R$color.background = R.color.background;
		R$color.black = R.color.black;
		R$color.black_end = R.color.black_end;
		R$color.black_start = R.color.black_start;
		R$color.blue_badges_mayor = R.color.blue_badges_mayor;
		R$color.blue_end = R.color.blue_end;
		R$color.blue_start = R.color.blue_start;
		R$color.brower_button_bg = R.color.brower_button_bg;
		R$color.color_bright_green = R.color.color_bright_green;
		R$color.color_score_list_adapter_highlight = R.color.color_score_list_adapter_highlight;
		R$color.color_score_mayor_section_background = R.color.color_score_mayor_section_background;
		R$color.dgrey_end = R.color.dgrey_end;
		R$color.dgrey_start = R.color.dgrey_start;
		R$color.grey_end = R.color.grey_end;
		R$color.grey_start = R.color.grey_start;
		R$color.item_grey_end = R.color.item_grey_end;
		R$color.item_grey_start = R.color.item_grey_start;
		R$color.lgrey_end = R.color.lgrey_end;
		R$color.lgrey_start = R.color.lgrey_start;
		R$color.purple_end = R.color.purple_end;
		R$color.purple_start = R.color.purple_start;
		R$color.tip_detail_actions_background = R.color.tip_detail_actions_background;
		R$color.titletextcolor = R.color.titletextcolor;
		R$color.transparent = R.color.transparent;
		R$color.user_details_activity_general = R.color.user_details_activity_general;
		R$color.vlgrey = R.color.vlgrey;
		R$color.white = R.color.white;
		R$color.window_bg = R.color.window_bg;
		R$drawable.brower_back_pressed = R.drawable.brower_back_pressed;
		R$drawable.brower_back_unpressed = R.drawable.brower_back_unpressed;
		R$drawable.brower_forward_pressed = R.drawable.brower_forward_pressed;
		R$drawable.brower_forward_unpressed = R.drawable.brower_forward_unpressed;
		R$drawable.brower_quit_pressed = R.drawable.brower_quit_pressed;
		R$drawable.brower_quit_unpressed = R.drawable.brower_quit_unpressed;
		R$drawable.brower_refresh_pressed = R.drawable.brower_refresh_pressed;
		R$drawable.brower_refresh_unpressed = R.drawable.brower_refresh_unpressed;
		R$drawable.brower_setting_pressed = R.drawable.brower_setting_pressed;
		R$drawable.brower_setting_unpressed = R.drawable.brower_setting_unpressed;
		R$drawable.comment_pressed = R.drawable.comment_pressed;
		R$drawable.comment_unpressed = R.drawable.comment_unpressed;
		R$drawable.ic_launcher = R.drawable.ic_launcher;
		R$drawable.setting_bg = R.drawable.setting_bg;
		R$id.adLinearLayout = R.id.adLinearLayout;
		R$id.adRelativeLayout = R.id.adRelativeLayout;
		R$id.browserButtonGroup = R.id.browserButtonGroup;
		R$id.browserView = R.id.browserView;
		R$id.displayView = R.id.displayView;
		R$id.gameView = R.id.gameView;
		R$id.webViewClose = R.id.webViewClose;
		R$id.webViewContainer = R.id.webViewContainer;
		R$id.webViewGoBack = R.id.webViewGoBack;
		R$id.webViewGoForward = R.id.webViewGoForward;
		R$id.webViewProgressBar = R.id.webViewProgressBar;
		R$id.webViewRefresh = R.id.webViewRefresh;
		R$id.webViewSetting = R.id.webViewSetting;
		R$layout.admob_view = R.layout.admob_view;
		R$layout.browser_view = R.layout.browser_view;
		R$layout.game_view = R.layout.game_view;
		R$raw.alert = R.raw.alert;
		R$string.about_message = R.string.about_message;
		R$string.about_title = R.string.about_title;
		R$string.activate = R.string.activate;
		R$string.activateAlert = R.string.activateAlert;
		R$string.activateMsg = R.string.activateMsg;
		R$string.activateSuccessAlert = R.string.activateSuccessAlert;
		R$string.activateSuccessMsg = R.string.activateSuccessMsg;
		R$string.age_verification_msg = R.string.age_verification_msg;
		R$string.age_verification_ok = R.string.age_verification_ok;
		R$string.age_verification_quit = R.string.age_verification_quit;
		R$string.age_verification_title = R.string.age_verification_title;
		// app_name alone is taken from ttgd_4net.sdk.R rather than this package's R, making it the
		// one id here that comes from another package's resource class.
		R$string.app_name = ttgd_4net.sdk.R.string.app_name;
		R$string.ask_download = R.string.ask_download;
		R$string.back_btn = R.string.back_btn;
		R$string.cancel = R.string.cancel;
		R$string.category_alert_type = R.string.category_alert_type;
		R$string.category_login_type = R.string.category_login_type;
		R$string.category_msg_notice = R.string.category_msg_notice;
		R$string.check_update_btn = R.string.check_update_btn;
		R$string.check_update_failed = R.string.check_update_failed;
		R$string.checking = R.string.checking;
		R$string.close = R.string.close;
		R$string.detectCheatingApp = R.string.detectCheatingApp;
		R$string.download_complete = R.string.download_complete;
		R$string.download_directory = R.string.download_directory;
		R$string.downloading = R.string.downloading;
		R$string.exitMsgBoard = R.string.exitMsgBoard;
		R$string.exit_message = R.string.exit_message;
		R$string.feedback_title = R.string.feedback_title;
		R$string.getData = R.string.getData;
		R$string.help = R.string.help;
		R$string.init_shake = R.string.init_shake;
		R$string.is_the_latest_version_message = R.string.is_the_latest_version_message;
		R$string.logged_in = R.string.logged_in;
		R$string.login_messageboard = R.string.login_messageboard;
		R$string.login_messageboard_key = R.string.login_messageboard_key;
		R$string.mark_btn = R.string.mark_btn;
		R$string.mark_message = R.string.mark_message;
		R$string.mark_title = R.string.mark_title;
		R$string.no = R.string.no;
		R$string.not_install_googleplay = R.string.not_install_googleplay;
		R$string.not_logged_in = R.string.not_logged_in;
		R$string.ok = R.string.ok;
		R$string.paymentSucc = R.string.paymentSucc;
		R$string.play = R.string.play;
		R$string.prompt = R.string.prompt;
		R$string.receive_enable = R.string.receive_enable;
		R$string.receive_enable_key = R.string.receive_enable_key;
		R$string.receive_enable_msg = R.string.receive_enable_msg;
		R$string.save_picture = R.string.save_picture;
		R$string.save_picture_success = R.string.save_picture_success;
		R$string.send_email = R.string.send_email;
		R$string.set_wallpaper = R.string.set_wallpaper;
		R$string.set_wallpaper_success = R.string.set_wallpaper_success;
		R$string.setting = R.string.setting;
		R$string.setting_help = R.string.setting_help;
		R$string.shake = R.string.shake;
		R$string.shake_help = R.string.shake_help;
		R$string.shake_local_alert_1 = R.string.shake_local_alert_1;
		R$string.shake_local_alert_2 = R.string.shake_local_alert_2;
		R$string.shake_local_alert_3 = R.string.shake_local_alert_3;
		R$string.shake_local_error = R.string.shake_local_error;
		R$string.shake_local_result_1 = R.string.shake_local_result_1;
		R$string.shake_local_result_2 = R.string.shake_local_result_2;
		R$string.shake_local_result_3 = R.string.shake_local_result_3;
		R$string.shake_local_result_4 = R.string.shake_local_result_4;
		R$string.shake_network_alert_1 = R.string.shake_network_alert_1;
		R$string.shake_network_alert_2 = R.string.shake_network_alert_2;
		R$string.shake_network_alert_3 = R.string.shake_network_alert_3;
		R$string.shake_network_boy_result_1 = R.string.shake_network_boy_result_1;
		R$string.shake_network_boy_result_2 = R.string.shake_network_boy_result_2;
		R$string.shake_network_boy_result_3 = R.string.shake_network_boy_result_3;
		R$string.shake_network_boy_result_4 = R.string.shake_network_boy_result_4;
		R$string.shake_network_error1 = R.string.shake_network_error1;
		R$string.shake_network_error2 = R.string.shake_network_error2;
		R$string.shake_network_girl_result_1 = R.string.shake_network_girl_result_1;
		R$string.shake_network_girl_result_2 = R.string.shake_network_girl_result_2;
		R$string.shake_network_girl_result_3 = R.string.shake_network_girl_result_3;
		R$string.shake_network_girl_result_4 = R.string.shake_network_girl_result_4;
		R$string.share_btn = R.string.share_btn;
		R$string.share_download = R.string.share_download;
		R$string.share_message = R.string.share_message;
		R$string.share_shake_message = R.string.share_shake_message;
		R$string.share_title = R.string.share_title;
		R$string.start_download = R.string.start_download;
		R$string.switch_sound = R.string.switch_sound;
		R$string.switch_sound_key = R.string.switch_sound_key;
		R$string.switch_sound_msg = R.string.switch_sound_msg;
		R$string.switch_vibrate = R.string.switch_vibrate;
		R$string.switch_vibrate_key = R.string.switch_vibrate_key;
		R$string.switch_vibrate_msg = R.string.switch_vibrate_msg;
		R$string.tryListen = R.string.tryListen;
		R$string.update_text = R.string.update_text;
		R$string.update_title = R.string.update_title;
		R$string.waiting = R.string.waiting;
		R$string.welcome_view = R.string.welcome_view;
		R$string.yes = R.string.yes;
		// Style and xml ids end the copy. Any further resource that code reads through an R$ field
		// must be added to this list too, or that field keeps whatever value it held before.
		R$style.CustomCheckBox = R.style.CustomCheckBox;
		R$style.CustomWindowTitleBackground = R.style.CustomWindowTitleBackground;
		R$style.CustomWindowTitleText = R.style.CustomWindowTitleText;
		R$style.Default_NoTitleBar = R.style.Default_NoTitleBar;
		R$xml.setting_preference = R.xml.setting_preference;
		
	}
}
