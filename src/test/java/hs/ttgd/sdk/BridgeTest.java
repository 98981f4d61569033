/*
 * Drives the payment bridges directly, without the app's start-up, by calling their result hooks.
 * It then checks what reaches the game's Outcomes and the statistics logs. Each test builds a
 * plain Activity as the entry, and bridge wires one PaymentCallback and a started DataCollect to a
 * bridge.
 */
package hs.ttgd.sdk;

import static com.zalvitra.hyjjwgd.Start.log;
import static com.zalvitra.hyjjwgd.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.atlastone.app.addin.billing.BillingArgs;
import com.zalvitra.hyjjwgd.Start;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules under the payment channels: result codes and DataCollect's events and amounts. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    private final Activity entry = Robolectric.buildActivity(Activity.class).setup().get();
    private final Start.Outcomes outcomes = new Start.Outcomes();

    private <T extends ISDK> T bridge(T sdk, String payCode) {
        BillingArgs args = new BillingArgs();
        args.chargeCallback = outcomes;
        args.obj = payCode;
        sdk.setPaymentCallback(new PaymentCallback(entry, args));
        // beforePayment runs first, as in a charge, so the Start event comes before any result
        // event.
        DataCollect collect = new DataCollect(entry, payCode, "1", sdk.Tag(), "T");
        collect.beforePayment();
        sdk.setDataCollect(collect);
        return sdk;
    }

    @Test
    public void gameBaseResultCodes() {
        // Four results reach GameBaseSDK's payCallback, but only three outcomes come out, in the
        // order success, failed, cancel.
        GameBaseSDK sdk = bridge(new GameBaseSDK(entry), "0001");
        sdk.payCallback.onResult(1, "001", "10");
        sdk.payCallback.onResult(1, "001", "0");
        sdk.payCallback.onResult(2, "001", "0");
        sdk.payCallback.onResult(4, "001", "0");
        until(() -> outcomes.seen.size() == 3);
        assertEquals("[0001: success, 0001: failed, 0001: cancel]", outcomes.seen.toString());
    }

    @Test
    public void mmResultCodes() {
        MMSDK sdk = bridge(new MMSDK(entry), "0001");
        // A listener built directly on this bridge. Of the four codes fed to onBillingFinish,
        // three give outcomes: two successes and one failure.
        IAPListener listener = new IAPListener(entry, new IAPHandler(), sdk);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("OrderId", "O");
        params.put("TradeID", "T");
        listener.onBillingFinish("1020000", params);
        listener.onBillingFinish("1030000", params);
        listener.onBillingFinish("1090003", params);
        listener.onBillingFinish("1040000", params);
        until(() -> outcomes.seen.size() == 3);
        assertEquals("[0001: success, 0001: success, 0001: failed]", outcomes.seen.toString());
        // The paid record carries OrderId and TradeID joined by a comma; the last record has both
        // as null.
        assertTrue(log("ISYGameAgent").contains(" O,T 1 成功\n"));
        assertTrue(log("ISYGameAgent").endsWith(" null,null 0 失败\n"));
    }

    @Test
    public void dataCollectEventsAndAmounts() {
        Start.startApp("46003", true);
        DataCollect collect = new DataCollect(entry, "0019", "3", "AiyouxiSDK", "T");
        collect.beforePayment();
        collect.afterPaymentSucces();
        collect.afterPaymentCancel();
        // The Cancel event logs an empty map, while Start and Success carry the pay code, money
        // and tool.
        assertEquals("onEventValue AiyouxiSDK_0019_Start {paycode=0019, money=2000, tool=一键满级} 1\n"
                + "onEventValue AiyouxiSDK_0019_Success {paycode=0019, money=2000, tool=一键满级} 1\n"
                + "onEventValue AiyouxiSDK_0019_Cancel {} 1\n", log("MobclickAgent"));
        assertTrue(log("ISYGameAgent").matches("pay \\S+ 3 T 2727 一键满级 2000\n.* T 1 成功\n.* T 0 失败\n"));
        // The 2000 in the event map shows as 20.0 in the UMGameAgent pay line.
        assertEquals("pay 20.0 一键满级 1 20.0 7\n", log("UMGameAgent"));
    }
}
