// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): only what the plugin uses.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends StandInAd {
    private final Activity activity;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(adUnitId, Color.rgb(60, 170, 60));
        this.activity = activity;
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        load(callback::onAdLoaded, () -> { });
    }

    public View getBannerView() {
        return adView(activity);
    }
}
