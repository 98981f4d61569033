/*
 * Each method makes one call on the stored ChargeCallback and passes back the stored obj.
 * runOnUiThread runs that call at once when already on the UI thread, and otherwise queues it
 * there.
 */
package hs.ttgd.sdk;

import android.app.Activity;
import android.content.Context;

import com.atlastone.CIL.charge.ChargeCallback;
import com.atlastone.app.addin.billing.BillingArgs;

/**
 * One charge's outcome for the game. The callback and obj are kept as they are when the charge
 * starts, since NetworkSDK reuses its BillingArgs; channels may answer on any thread, so the
 * outcome reaches the game on the entry's UI thread.
 */
public class PaymentCallback {
    private final Activity entry;
    private final ChargeCallback callback;
    private final Object obj;

    public PaymentCallback(Context entry, BillingArgs args) {
        // The cast throws ClassCastException when entry is not an Activity.
        this.entry = (Activity) entry;
        callback = args.chargeCallback;
        obj = args.obj;
    }

    public void Success() {
        entry.runOnUiThread(() -> callback.onSuccess(obj));
    }

    public void Failed() {
        entry.runOnUiThread(() -> callback.onFailed(obj));
    }

    public void Cancel() {
        entry.runOnUiThread(() -> callback.onCancel(obj));
    }
}
