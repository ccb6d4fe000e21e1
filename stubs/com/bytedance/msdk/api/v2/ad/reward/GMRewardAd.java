// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): only what the plugin uses.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.graphics.Color;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.StandInAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;

public class GMRewardAd extends StandInAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(adUnitId, Color.rgb(255, 160, 0));
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        load(callback::onRewardVideoAdLoad, callback::onRewardVideoCached);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** Once shown, the watched video's reward is verified later on the main thread. */
    public void showRewardAd(Activity activity) {
        GMRewardedAdListener shownTo = listener;
        // The reward verify comes without onRewardedAdShow, onVideoComplete or onRewardedAdClosed,
        // which the SDK calls as its video shows, ends and closes.
        if (show(activity)) {
            later(() -> shownTo.onRewardVerify(
                    new RewardItem(Collections.singletonMap("adnName", "pangle"))));
        } else {
            later(() -> shownTo.onRewardedAdShowFail(showError()));
        }
    }
}
