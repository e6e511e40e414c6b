/*
 * Before any activity exists, MultiDex.install loads secondary dex files, then AdjustPurchase is
 * initialised with an app token in the sandbox environment, so AppActivity can verify purchases.
 */
package com.elralor.fighting.online.free;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.adjust.sdk.purchase.ADJPConfig;
import com.adjust.sdk.purchase.AdjustPurchase;
import com.dorvalia.one.BaseApplication;

public class GameApplication extends BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

        String yourAppToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = "sandbox";

        ADJPConfig config = new ADJPConfig(yourAppToken, environment);
        AdjustPurchase.init(config);
    }
}
