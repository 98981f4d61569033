package hs.ttgd.sdk;

import android.os.Handler;

/**
 * The handler that IAPListener is given for MM's purchase messages, on the thread that builds it.
 */
public class IAPHandler extends Handler {
}
