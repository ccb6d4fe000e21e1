// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): only what the plugin uses.
package com.bytedance.msdk.api.v2.ad.banner;

public interface GMBannerAdLoadCallback {
    void onAdLoaded();
}
