/*
 * Runs the whole app in Robolectric with a given SIM operator code and network state. It then
 * checks the chosen add-in and channel, what each charge reports to the game, and the calls that
 * the operator and statistics libraries logged. The libraries answer through static answer fields
 * that the tests set, and the logs are read by tag through Start.log.
 */
package com.zalvitra.hyjjwgd;

import static com.zalvitra.hyjjwgd.Start.charge;
import static com.zalvitra.hyjjwgd.Start.launch;
import static com.zalvitra.hyjjwgd.Start.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.atlastone.app.addin.billing.BillingAddin;
import com.atlastone.app.entry.R$layout;
import com.atlastone.app.entry.R$string;
import com.hs.py.HsSdk;
import com.unicom.dcLoader.Utils;
import com.zalvitra.hyjjwgd.wdj.R;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of ../shared/JOBS.md, through the app as Android and the game engine start it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Static answers and system properties outlive a test, so after each test the answers go back
	 * to unpaid and the isy settings are cleared.
	 */
	@After
	public void reset() {
		EgamePay.answer = "failed";
		GameInterface.answer = 2;
		HsSdk.answer = "failed";
		Purchase.answer = Purchase.UNPAID;
		Utils.answer = Utils.PAY_FAILED;
		System.clearProperty("isy.sdk_id");
		System.clearProperty("isy.clearType");
		System.clearProperty("isy.packageType");
	}

	private static BillingAddin addin(String sim, String sdkId) {
		// Set before launch, because the channel is chosen while the app and the screen start.
		System.setProperty("isy.sdk_id", sdkId);
		return launch(sim, true).get().getChargeSDK();
	}

	private static String channel(String sim, String sdkId) {
		// Tag of the bridge that NetworkSDK chose, for example "WoSDK".
		return ((NetworkSDK) addin(sim, sdkId)).whichSDK.Tag();
	}

	@Test
	public void appStartRunsTheOperatorsSetup() {
		// A SIM without an operator code logs neither setup. 46000 installs Helper once and leaves
		// Utils alone, and 46001 then initialises Utils without a second install.
		Start.startApp("", true);
		Start.startApp("46000", true);
		assertEquals("install\n", log("Helper"));
		assertEquals("", log("Utils"));
		Start.startApp("46001", true);
		assertEquals("initSDK\n", log("Utils"));
		assertEquals("install\n", log("Helper"));
	}

	@Test
	public void gameScreenStartsTheEngineWithTheNetworkAddin() {
		HYJ_Activity activity = launch("46000", true).get();
		// Setup leaves the screen finishing, yet its game view is in place and the engine's R ids
		// equal the app's own.
		assertTrue(activity.isFinishing());
		assertEquals(R.layout.game_view, R$layout.game_view);
		assertEquals(ttgd_4net.sdk.R.string.app_name, R$string.app_name);
		assertNotNull(activity.findViewById(R.id.gameView));
		assertEquals("NetworkSDK", ((NetworkSDK) activity.getChargeSDK()).TAG);
		assertTrue(log("UMGameAgent").startsWith("init\n"));
		assertEquals("setMessageChannel hs1001\nenable\nonAppStart\n", log("PushAgent"));
		assertEquals("update: no update\nsilentUpdate: no update\n", log("UmengUpdateAgent"));
	}

	@Test
	public void withoutNetworkOrOperatorTheAddinIsLocal() {
		// Either a missing operator or a missing network gives LocalSDK.
		assertTrue(launch("", true).get().getChargeSDK() instanceof LocalSDK);
		assertTrue(launch("46000", false).get().getChargeSDK() instanceof LocalSDK);
	}

	@Test
	public void pauseAndResumeReachTheOperatorsStatistics() {
		launch("46000", true).pause();
		// Under 46000, MobileAgent, UMGameAgent and ISYGameAgent each see resume and then pause;
		// under 46001, Utils sees them.
		assertEquals("onResume\nonPause\n", log("MobileAgent"));
		assertEquals("init\nonResume\nonPause\n", log("UMGameAgent"));
		assertEquals("init\nonResume\nonPause\n", log("ISYGameAgent"));
		launch("46001", true).pause();
		assertEquals("initSDK\nonResume\nonPause\n", log("Utils"));
	}

	@Test
	public void offlinePurchaseOnlyShowsTheToast() {
		// Offline the charge never answers, so charge waits its two seconds and returns null; the
		// toast is the only sign of the attempt.
		assertNull(charge(launch("", false).get().getChargeSDK(), "0001"));
		assertEquals("购买失败，请确认网络连接！", ShadowToast.getTextOfLatestToast().trim());
	}

	@Test
	public void addinsAnswerTheEngine() {
		System.setProperty("isy.clearType", "2");
		System.setProperty("isy.packageType", "1");
		BillingAddin network = addin("46000", "0");
		BillingAddin local = launch("", false).get().getChargeSDK();
		// With clearType 2 and packageType 1, both add-ins answer these keys in the same way.
		for (BillingAddin addin : new BillingAddin[] {local, network}) {
			assertEquals(false, addin.getThirdpartyData("moreLinkVisible", null));
			assertEquals("", addin.getThirdpartyData("aboutName", null));
			assertTrue(((String) addin.getThirdpartyData("aboutText", null)).contains("版本号：1.1"));
			assertEquals(true, addin.getThirdpartyData("HuoYuanJiaPackagePopUp", null));
			assertNull(addin.getThirdpartyData("requestExitGameCharge", null));
			assertNull(addin.getThirdpartyData("gameNoticeUrl", null));
			assertNull(addin.getThirdpartyData("other", null));
		}
		assertNull(local.getThirdpartyData("chargePlan", null));
		// Only the network add-in has a charge plan, and the engine was asked once in all to set
		// setExitGameCharge to 1.
		assertEquals(2, network.getThirdpartyData("chargePlan", null));
		assertEquals("invokeFunctionForThirdparty setExitGameCharge=1\n", log("Entry"));
	}

	@Test
	public void distributionChoosesThePaymentChannel() {
		// With SIM 46000 and no clearType, sdk_id 1 to 4 picks GameBase, Wo, Aiyouxi and Haosi in
		// turn.
		assertEquals("GameBaseSDK", channel("46000", "1"));
		assertEquals("WoSDK", channel("46000", "2"));
		assertEquals("AiyouxiSDK", channel("46000", "3"));
		assertEquals("HaosiSDK", channel("46000", "4"));
		assertTrue(log("ISYGameAgent").startsWith("init\n"));
		// clearType "x" stays set for the last three cases. Then sdk_id 1 on 46000 gives MMSDK,
		// 46001 with id 9 gives Wo, and 46003 with id 0 gives Aiyouxi.
		System.setProperty("isy.clearType", "x");
		assertEquals("MMSDK", channel("46000", "1"));
		assertEquals("WoSDK", channel("46001", "9"));
		assertEquals("AiyouxiSDK", channel("46003", "0"));
	}

	@Test
	public void chargeFailsBeforeAChannelOrForAnUnknownPayCode() {
		NetworkSDK addin = (NetworkSDK) addin("46000", "1");
		// An unknown pay code fails without billing, and so does a charge once whichSDK is null.
		// GameInterface therefore logs nothing but initializeApp.
		assertEquals("9999: failed", charge(addin, "9999"));
		addin.whichSDK = null;
		assertEquals("0001: failed", charge(addin, "0001"));
		assertEquals("", log("GameInterface").replace("initializeApp\n", ""));
	}

	@Test
	public void gameBaseChargeReportsSuccess() {
		GameInterface.answer = 1;
		// doBilling gets index 001. The charge leaves Start and Success events, and one
		// UMGameAgent pay line once its init and on… lines are stripped.
		assertEquals("0001: success", charge(addin("46000", "1"), "0001"));
		assertTrue(log("GameInterface").contains("doBilling 001 "));
		assertTrue(log("MobclickAgent").contains("GameBaseSDK_0001_Start"));
		assertTrue(log("MobclickAgent").contains("GameBaseSDK_0001_Success"));
		assertEquals("pay 20.0 霍元甲大礼包 1 20.0 5\n", log("UMGameAgent").replaceAll("(?m)^(init|on\\w+)\\n", ""));
		assertTrue(log("ISYGameAgent").matches("(?s).* 1 成功\n"));
	}

	@Test
	public void woChargeReportsCancel() {
		Utils.answer = Utils.PAY_CANCEL;
		// WoSDK turns 0002 into 002 before calling pay.
		assertEquals("0002: cancel", charge(addin("46001", "2"), "0002"));
		assertTrue(log("Utils").contains("pay 002: 3"));
		assertTrue(log("MobclickAgent").contains("WoSDK_0002_Cancel"));
		assertTrue(log("ISYGameAgent").matches("(?s).* 0 失败\n"));
	}

	@Test
	public void aiyouxiChargeEndsUnpaid() {
		// EgamePay's default answer is failed, so the charge fails after its parameters have named
		// TOOL3 and the tool.
		assertEquals("0003: failed", charge(addin("46003", "3"), "0003"));
		assertTrue(log("EgamePay").contains("toolsAlias=TOOL3"));
		assertTrue(log("EgamePay").contains("toolsName=新手礼包"));
		assertTrue(log("MobclickAgent").contains("AiyouxiSDK_0003_Failed"));
	}

	@Test
	public void haosiChargeReportsSuccess() {
		HsSdk.answer = "paid";
		// The HsSdk log carries the fee id and the qn that HaosiSDK sends for 0018.
		assertEquals("0018: success", charge(addin("46000", "4"), "0018"));
		assertTrue(log("HsSdk").contains("appFeeId=2726"));
		assertTrue(log("HsSdk").contains("qn=1001"));
		assertTrue(log("MobclickAgent").contains("HaosiSDK_0018_Success"));
	}

	@Test
	public void mmChargeReportsSuccess() {
		Purchase.answer = Purchase.PAID;
		// MMSDK's feeMap turns 0019 into 00000000000019 for Purchase.order.
		assertEquals("0019: success", charge(addin("46000", "0"), "0019"));
		assertTrue(log("Purchase").contains("order 00000000000019"));
		assertTrue(log("MobclickAgent").contains("MMSDK_0019_Success"));
	}

	@Test
	public void levelsReachTheStatistics() {
		BillingAddin addin = addin("46000", "0");
		// Level 3 reaches UMGameAgent as the event name joined to 3, and ISYGameAgent as a
		// joinpass line and an endpass line.
		addin.reportingData("LevelBegin", new Object[] {"3"});
		addin.reportingData("LevelComplete", new Object[] {"3"});
		assertTrue(log("UMGameAgent").endsWith("startLevel LevelBegin_3\nfinishLevel LevelComplete_3\n"));
		assertTrue(log("ISYGameAgent").endsWith("joinpass 3 第3关 0\nendpass 3 第3关 0 2\n"));
	}

	@Test
	public void exitDialogIsTheEngines() {
		// The network and local add-ins both show the engine's exit dialog.
		for (ActivityController<HYJ_Activity> screen : new ActivityController[] {launch("46000", true), launch("", false)}) {
			screen.get().getChargeSDK().showExitDialog(screen.get());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals("确定退出游戏吗？", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
		}
	}
}
