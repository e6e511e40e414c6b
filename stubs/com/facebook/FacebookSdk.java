// Stand-in for the Facebook SDK (com.facebook): there is nothing to set up for sign-in and Graph here.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class FacebookSdk {
    /**
     * This stub only logs the package name. The real call initializes the SDK.
     */
    public static void sdkInitialize(Context context) {
        Log.i("FacebookSdk", "sdkInitialize " + context.getPackageName());
    }
}
