// Stand-in for Google Play billing (com.common.util): it answers unpaid. Setup succeeds, the inventory is empty,
// a purchase flow fails, a consume succeeds only for a purchase with a token; results come later on the main looper.
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

public class IabHelper {
    private static final String TAG = "IabHelper";
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public static class IabAsyncInProgressException extends Exception {
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        Log.i(TAG, "startSetup");
        handler.post(new Runnable() {
            public void run() {
                listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
            }
        });
    }

    /**
     * Never throws here; the billing sample's helper throws while another async operation runs.
     */
    public void queryInventoryAsync(boolean querySkuDetails, List<String> itemSkus, List<String> subsSkus,
                                    final QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        Log.i(TAG, "queryInventoryAsync " + itemSkus);
        handler.post(new Runnable() {
            public void run() {
                listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), new Inventory());
            }
        });
    }

    /**
     * Starts no purchase screen, unlike the billing sample's helper.
     */
    public void launchPurchaseFlow(Activity activity, final String sku, int requestCode,
                                   final OnIabPurchaseFinishedListener listener) throws IabAsyncInProgressException {
        Log.i(TAG, "launchPurchaseFlow " + sku);
        handler.post(new Runnable() {
            public void run() {
                listener.onIabPurchaseFinished(new IabResult(4, "Item unavailable: " + sku), null);
            }
        });
    }

    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener)
            throws IabAsyncInProgressException {
        Log.i(TAG, "consumeAsync " + purchase.getSku());
        handler.post(new Runnable() {
            public void run() {
                boolean hasToken = purchase.getToken() != null && !purchase.getToken().isEmpty();
                listener.onConsumeFinished(purchase, hasToken
                        ? new IabResult(0, "Successful consume of sku " + purchase.getSku())
                        : new IabResult(8, "PurchaseInfo is missing token for sku: " + purchase.getSku()));
            }
        });
    }

    /**
     * Always false here; the sample's helper handles the result and returns true for its purchase
     * flow's request code.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
