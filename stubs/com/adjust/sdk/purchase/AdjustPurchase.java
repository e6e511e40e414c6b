// Stand-in for Adjust's purchase verification (com.adjust.sdk.purchase): it reaches no verification server,
// so every verification answers ADJPVerificationStateFailed, later on the main looper.
package com.adjust.sdk.purchase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdjustPurchase {
    private static final String TAG = "AdjustPurchase";

    public static void init(ADJPConfig config) {
        Log.i(TAG, "init " + config.appToken + " (" + config.environment + ")");
    }

    public static void verifyPurchase(String sku, String token, String developerPayload,
                                      final OnADJPVerificationFinished listener) {
        Log.i(TAG, "verifyPurchase " + sku + ": no verification server");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onVerificationFinished(new ADJPVerificationInfo(ADJPVerificationState.ADJPVerificationStateFailed));
            }
        });
    }
}
