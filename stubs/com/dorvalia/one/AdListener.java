// Stand-in for the ad SDK's listener (com.dorvalia.one): SDKAgent hands it the rewards of videos.
package com.dorvalia.one;

import com.dorvalia.one.ads.model.AdBase;

public abstract class AdListener {
    public void onRewarded(AdBase ad) {
    }
}
