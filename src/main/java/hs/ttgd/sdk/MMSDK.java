/*
 * Charges through the Purchase singleton. initSDK must run first, because it builds the
 * IAPListener that init registers and that every order reuses. That listener, not this class,
 * turns the results into callbacks.
 */
package hs.ttgd.sdk;

import android.content.Context;

import java.util.HashMap;

import mm.purchasesdk.Purchase;

/**
 * Payment bridge to China Mobile's MM; IAPListener reports each order's result.
 */
public class MMSDK extends ISDK {
    private IAPListener mListener;

    public MMSDK(Context context) {
        super(context);
        mTag = "MMSDK";
        // Maps game pay codes to MM pay codes: the twelve-digit MM app id (zeros here, as none is
        // given) followed by the two-digit index.
        feeMap = new HashMap<String, String>();
        for (int i = 1; i <= toolMap.size(); i++) {
            // For i = 19 the key is "0019" and the value is "00000000000019".
            feeMap.put(String.format("%04d", i), String.format("000000000000%02d", i));
        }
    }

    @Override
    public void initSDK()
    {
        mListener = new IAPListener(mContext, new IAPHandler(), this);
        Purchase.getInstance().init(mContext, mListener);
    }

    @Override
    public void sdkPayment(String payCode)
    {
        // A code outside feeMap passes null as the pay code.
        Purchase.getInstance().order(mContext, getPayCode(payCode), mListener);
    }
}
