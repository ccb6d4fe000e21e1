// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): only what the plugin uses.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.graphics.Color;

import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends StandInAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(adUnitId, Color.rgb(0, 150, 200));
    }

    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        load(callback::onFullVideoAdLoad, callback::onFullVideoCached);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        GMFullVideoAdListener shownTo = listener;
        // onFullVideoAdShow and onFullVideoAdClosed never come here; the SDK calls them when the
        // ad shows and closes.
        if (!show(activity)) {
            later(() -> shownTo.onFullVideoAdShowFail(showError()));
        }
    }
}
