// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): what its ads share.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.Collections;
import java.util.List;

/**
 * Loads as an ad SDK does on a device: results come later on the main thread, and the ad stays
 * ready from its caching until it is shown. The ad is a solid view in the ad type's colour whose
 * content description is the ad unit id.
 */
public abstract class StandInAd {
    protected final String adUnitId;
    private final int color;
    private GMAdEcpmInfo ecpmInfo;

    protected StandInAd(String adUnitId, int color) {
        this.adUnitId = adUnitId;
        this.color = color;
    }

    protected static void later(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Runs onLoad, then onCached, later on the main thread. */
    protected void load(Runnable onLoad, Runnable onCached) {
        // Loads never fail here, so no load-fail callback is ever called, unlike the SDK, which
        // reports failed loads through onRewardVideoLoadFail, onFullVideoLoadFail and the like.
        later(() -> {
            ecpmInfo = new GMAdEcpmInfo();
            onLoad.run();
            onCached.run();
        });
    }

    public boolean isReady() {
        return ecpmInfo != null;
    }

    protected View adView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setMinimumHeight(150);
        view.setContentDescription(adUnitId);
        return view;
    }

    /** Puts the ad over the activity; returns false, showing nothing, when not ready or finishing. */
    protected boolean show(Activity activity) {
        if (!isReady() || activity.isFinishing()) {
            return false;
        }
        ecpmInfo = null;
        activity.addContentView(adView(activity), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    protected static AdError showError() {
        return new AdError(1, "ad not ready or activity finishing");
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return getCacheList();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return isReady() ? Collections.singletonList(ecpmInfo) : Collections.emptyList();
    }
}
