/*
 * Test helpers shared by AppTest and BridgeTest, plus one runnable test. Every wait goes through
 * until, which idles the main looper between checks so that tasks posted there can run.
 */
package com.zalvitra.hyjjwgd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.atlastone.CIL.charge.ChargeCallback;
import com.atlastone.app.addin.billing.BillingAddin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the phone's and the game engine's part. It creates MyApplication and launches
 * HYJ_Activity with the SIM operator -Dsim (MCC+MNC, none by default) and the network (-Dnetwork=false
 * for none), waits for the billing add-in, charges each pay code of -Dpaycodes and prints each outcome:
 * mvn -q test -Dtest=Start -Dsim=46000 -Dpaycodes=0001,0019
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** The game's side of a charge: keeps each outcome with the obj it hands back. */
	public static class Outcomes implements ChargeCallback {
		/**
		 * Outcomes in arrival order, each as "<obj>: <result>", for example "0001: success".
		 */
		public final List<String> seen = new ArrayList<>();

		@Override
		public void onSuccess(Object obj) {
			seen.add(obj + ": success");
		}

		@Override
		public void onFailed(Object obj) {
			seen.add(obj + ": failed");
		}

		@Override
		public void onCancel(Object obj) {
			seen.add(obj + ": cancel");
		}
	}

	/** Sets the phone's SIM operator and network, then creates MyApplication as Android does. */
	public static void startApp(String sim, boolean network) {
		Application context = RuntimeEnvironment.getApplication();
		// Fixes the operator code that TelephonyManager reports; "" means no operator.
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(sim);
		if (!network) {
			// With no active network the app takes the offline path. network true keeps the
			// shadow's default network.
			shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
					.setActiveNetworkInfo(null);
		}
		MyApplication app = new MyApplication();
		// attachBaseContext comes before onCreate, in the order Android uses, so the application
		// has a base context when onCreate runs.
		app.attachBaseContext(context);
		app.onCreate();
	}

	/** Starts the app and its game screen, and waits until the billing add-in is ready. */
	public static ActivityController<HYJ_Activity> launch(String sim, boolean network) {
		startApp(sim, network);
		Application context = RuntimeEnvironment.getApplication();
		// Robolectric signs the package with nothing; this certificate is not the stored one.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
				.signatures = new Signature[] {new Signature("00")};
		// setup takes the activity through create, start and resume, so its add-in exists on
		// return.
		ActivityController<HYJ_Activity> controller = Robolectric.buildActivity(HYJ_Activity.class).setup();
		BillingAddin addin = controller.get().getChargeSDK();
		// NetworkSDK fills whichSDK later. The wait therefore ends at once for any other add-in,
		// and otherwise when a channel is chosen or after two seconds. A launch that timed out
		// returns with whichSDK still null.
		until(() -> !(addin instanceof NetworkSDK) || ((NetworkSDK) addin).whichSDK != null);
		return controller;
	}

	/** Charges payCode as the game engine does, with payCode as the charge's obj; null without an outcome. */
	public static String charge(BillingAddin addin, String payCode) {
		Outcomes outcomes = new Outcomes();
		// Empty title and message, flag 0, not free. payCode doubles as the obj, so outcomes read
		// like "0001: failed".
		addin.doCharge("", "", payCode, outcomes, 0, payCode, false);
		until(() -> !outcomes.seen.isEmpty());
		// Only the first outcome counts; the result is null if none came within the wait.
		return outcomes.seen.isEmpty() ? null : outcomes.seen.get(0);
	}

	/** What the app logged under tag, a message a line. */
	public static String log(String tag) {
		StringBuilder all = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Each message ends with a newline, so an empty log gives "" and two calls give
			// "a\nb\n".
			all.append(item.msg).append('\n');
		}
		return all.toString();
	}

	/** Runs the main looper until done, for two seconds at most. */
	public static void until(BooleanSupplier done) {
		// At most 200 rounds of idling plus a 10 ms sleep, about two seconds. done is checked
		// before each round, so a condition that is already true returns without idling.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// An interrupt ends the wait early and may leave the condition false.
				return;
			}
		}
	}

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		BillingAddin addin = launch(System.getProperty("sim", ""),
				!"false".equals(System.getProperty("network"))).get().getChargeSDK();
		System.out.println("add-in: " + addin.getClass().getSimpleName() + (addin instanceof NetworkSDK
				? ", channel: " + ((NetworkSDK) addin).whichSDK.Tag() : ""));
		// Splitting an empty property gives one empty code, which the isEmpty check skips.
		for (String payCode : System.getProperty("paycodes", "").split(",")) {
			if (!payCode.isEmpty()) {
				String outcome = charge(addin, payCode);
				System.out.println(outcome != null ? outcome
						: payCode + ": no outcome, toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
	}
}
