// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): only what the plugin uses.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends StandInAd {
    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(adUnitId, Color.rgb(170, 60, 200));
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        load(() -> { }, callback::onInterstitialFullCached);
    }

    public void showAd(Activity activity) {
        show(activity);
    }
}
