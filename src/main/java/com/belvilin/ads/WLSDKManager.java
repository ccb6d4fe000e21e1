/*
 * Drives banner, interstitial, rewarded and full-screen video ads through the mediation SDK for
 * one activity at a time. Each public entry point posts its work to the UI thread before any
 * loading starts. Banners and interstitials are added or shown as soon as they load or are cached.
 * Rewarded ads are preloaded by ReloadAd and shown later by showAd, which then preloads the next
 * one. The rewarded path also falls back to a load-and-show when a show fails, and a verified
 * reward is reported to Unity through PolyProxy. Full-screen video waits for the mediation config,
 * then loads and shows itself. All callers share the single instance, so they share its ad fields
 * and loadSuccess flag.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.belvilin.ads.unity.PolyProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WLSDKManager {
    private static final String TAG = "wlsdk";
    /**
     * Created eagerly when the class loads, and instance() always returns it.
     */
    private static WLSDKManager sManager = new WLSDKManager();
    private boolean isVertical = true;
    /**
     * Written by both the reward and the full-screen callbacks, so it reflects whichever load
     * reported last.
     */
    private boolean loadSuccess;
    private GMRewardAd mttRewardAd;
    private GMFullVideoAd mTTFullVideoAd;
    private boolean FullVideoAdloadSuccess;
    private boolean FullVideoAdisVertical;
    /**
     * Static reference to the activity most recently passed to ReloadAd.
     */
    public static Activity mainActions;

    public static WLSDKManager instance() {
        return sManager;
    }

    private WLSDKManager() {

    }

    /**
     * Posts the load to the UI thread because the banner view is added to container there;
     * position is not used.
     */
    public void showBanner(final Activity activity, final ViewGroup container, final String position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(activity, container, position);
            }
        });
    }

    /**
     * Each call creates a new banner, and its view is appended to container only when onAdLoaded
     * fires.
     */
    public void loadBannerAd(Activity activity, ViewGroup container, String position) {
        final GMBannerAd bannerAd = new GMBannerAd(activity, Constants.SDK_SPLASH_AD_Banner);
        bannerAd.loadAd(new GMAdSlotBanner.Builder().build(), new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                container.addView(bannerAd.getBannerView());
            }
        });
    }


    public void showInterstitialAd(final Activity activity, ViewGroup container, String position, final int InterstitialType) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only types 1 and 2 load anything; any other value, such as 0, falls through the
                // switch and the runnable does nothing.
                switch (InterstitialType) {
                    case 1:
                        loadInteractionAd(position, container, activity, 1);
                        break;
                    case 2:
                        loadInteractionAd(position, container, activity, 2);
                        break;
                }
            }
        });

    }

    public void loadInteractionAd(String position, ViewGroup container, Activity activity, int InterstitialType) {
        // Type 1 selects the video unit ID and any other type selects the image unit ID.
        String adUnitId = InterstitialType == 1 ? Constants.SDK_AD_INTERSTITIAL_VIEDO_ID : Constants.SDK_AD_INTERSTITIAL_IMAGE_ID;
        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(activity, adUnitId);
        // Shown on the activity as soon as it is cached, as the full-screen video is.
        interstitialAd.loadAd(new GMAdSlotInterstitialFull.Builder().build(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullCached() {
                // The ad is shown only if the SDK reports it ready at cache time; otherwise it is
                // dropped and not retried.
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd(activity);
                }
            }
        });
    }

    public void showRewardAd(final Activity activity, String position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardAd(position, activity);
            }
        });
    }

    /**
     * position is ignored, and the reward flow always goes through showAd with the given activity.
     */
    public void loadRewardAd(String position, Activity activity) {
        showAd(activity);
    }

    /**
     * Shows the held reward ad if it is ready, then always replaces it with a new preload, so each
     * call uses one cached ad and queues the next. mttRewardAd must already hold an ad created by
     * ReloadAd or the private loadAd, because isReady is called on it directly.
     */
    public void showAd(Activity mainAction) {
        if (mttRewardAd.isReady()) {
            mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
            mttRewardAd.showRewardAd(mainAction);
        }
        // This runs even when nothing was shown, with orientation 2 and PolyProxy's activity
        // rather than mainAction, and it overwrites mttRewardAd.
        ReloadAd(Constants.SDK_REWARF_AD, 2, PolyProxy.instance().getActivity());
    }

    /**
     * Load-and-show path used after a failed show. Unlike ReloadAd, it displays the ad as soon as
     * its video is cached, and it asks for a reward amount of 1 instead of 3.
     */
    private void loadAd(String adUnitId, int orientation, final Activity mainAction) {
        mttRewardAd = new GMRewardAd(mainAction, adUnitId);
        Map<String, String> customData = new HashMap<String, String>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)// 设置声音开关
                .setVolume(0f)// 设置声音大小0f-1f
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(1)
                .setUserID("user123")// 用户id
                .setUseSurfaceView(true)
                .setOrientation(orientation)// 设置期望视频播放的方向
                .build();

        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                mttRewardAd.getMultiBiddingEcpm();
                mttRewardAd.getBestEcpm();
                mttRewardAd.getCacheList();
            }

            @Override
            public void onRewardVideoCached() {
                loadSuccess = true;
                if (loadSuccess) {
                    if (mttRewardAd != null && mttRewardAd.isReady()) {
                        // The listener is attached right before showing, so reward verification
                        // reaches Unity through mTTRewardedAdListener.
                        mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
                        mttRewardAd.showRewardAd(mainAction);
                    }

                }

            }

            @Override
            public void onRewardVideoLoadFail(AdError error) {
                loadSuccess = false;
            }

        });

    }

    /**
     * Preloads a reward ad without showing it and records mainAction in mainActions; showAd
     * displays the cached ad on its next call.
     */
    public void ReloadAd(String adUnitId,int orientation,final Activity mainAction){
        mainActions=mainAction;
        mttRewardAd = new GMRewardAd(mainAction, adUnitId);
        Map<String, String> customData = new HashMap<String, String>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)// 设置声音开关
                .setVolume(0f)// 设置声音大小0f-1f
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(3)
                .setUserID("user123")// 用户id
                .setUseSurfaceView(true)
                .setOrientation(orientation)// 设置期望视频播放的方向
                .build();

        // 仅预加载，缓存完成后不自动展示
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                List<GMAdEcpmInfo> cacheList = mttRewardAd.getMultiBiddingEcpm();
                if (cacheList!=null){
                    for (GMAdEcpmInfo adEcpmInfo:cacheList){
                    }
                }
                mttRewardAd.getBestEcpm();
                List<GMAdEcpmInfo> list = mttRewardAd.getCacheList();
                if (list!=null){
                    for (GMAdEcpmInfo adEcpmInfo:list){
                    }
                }
            }

            @Override
            public void onRewardVideoCached() {
                loadSuccess = true;
                if (loadSuccess && mttRewardAd != null) {
                    mttRewardAd.isReady();
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError error) {
                loadSuccess = false;
            }

        });
    }

    /**
     * Shared by both reward loaders. Only onRewardVerify and onRewardedAdShowFail act; the other
     * callbacks are empty.
     */
    private GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {

        }

        @Override
        public void onRewardClick() {

        }

        @Override
        public void onRewardedAdClosed() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // When customData is null the network lookup is skipped, but the reward is still
            // reported.
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                // ADN平台标识
                String adNetworkPlatformId = (String) customData.get("adnName");
                switch (adNetworkPlatformId) {
                    case "gdt":
                        break;
                }
            }
            // Sent once per verification with empty extra arguments, whichever network served the
            // ad.
            PolyProxy.callbackUnity("onReward", "", "");
        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            // A null error is logged as code 0 with an empty message.
            int code = 0;
            String message = "";
            if (error != null) {
                code = error.thirdSdkErrorCode;
                message = error.thirdSdkErrorMessage;
            }
            Log.d(TAG, "onRewardedAdShowFail, errCode: " + code + ", errMsg: " + message);
                // isVertical starts true and is not changed in this class, so this path loads with
                // orientation 1 and shows the ad as soon as it is cached.
                if (isVertical) {
                    loadAd(Constants.SDK_REWARF_AD, 1, PolyProxy.instance().getActivity());
                } else {
                    loadAd(Constants.SDK_REWARF_AD, 2, PolyProxy.instance().getActivity());
                }


        }
    };
    /**
     * Runs once the mediation config arrives and starts the full-screen load-and-show flow.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //配置加载完成，可以开始加载广告
            loadAd(PolyProxy.instance().getActivity());

        }
    };

    /**
     * Same UI-thread handoff as the other show methods; position is passed on but not used.
     */
    public void fullRewardAd(final Activity activity, String position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadFullRewardAd(position, activity);
            }
        });
    }

    private void loadFullRewardAd(String position, Activity activity) {
        // Ads are requested only once the mediation config is available. Otherwise
        // mSettingConfigCallback starts the load later, on PolyProxy's activity instead of
        // activity.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(activity);
        } else {

            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Orientation is 1 when isVertical and 2 otherwise. Each call replaces mTTFullVideoAd, and the
     * new ad is shown on mainAction once cached.
     */
    private void loadAd(final Activity mainAction) {
        int orientation;
        if (isVertical) {
            orientation = 1;
        } else {
            orientation = 2;
        }
        mTTFullVideoAd = new GMFullVideoAd(mainAction, Constants.SDK_FULLVIDEO_AD);
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID("user123")//用户id
                .setOrientation(orientation).build();

        mTTFullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            /**
             * 广告数据加载成功
             */
            @Override
            public void onFullVideoAdLoad() {
                loadSuccess = true;
                List<GMAdEcpmInfo> cacheList = mTTFullVideoAd.getMultiBiddingEcpm();
                if (cacheList!=null){
                    for (GMAdEcpmInfo adEcpmInfo:cacheList){
                    }
                }
                mTTFullVideoAd.getBestEcpm();
                List<GMAdEcpmInfo> list = mTTFullVideoAd.getCacheList();
                if (list!=null){
                    for (GMAdEcpmInfo adEcpmInfo:list){
                    }
                }
            }

            /**
             * 视频资源缓存完成
             */
            @Override
            public void onFullVideoCached() {
                loadSuccess = true;
                if (loadSuccess ) {
                    if (mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
                        // The listener is attached before showing, so a show failure triggers a
                        // fresh load through onFullVideoAdShowFail.
                        mTTFullVideoAd.setFullVideoAdListener(mTTFullVideoAdListener);
                        mTTFullVideoAd.showFullAd(mainAction);
                    }
                }
            }

            /**
             * 广告加载失败回调
             */
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // A failed load only clears loadSuccess; nothing on this path retries.
                loadSuccess = false;
            }
        });
    }

    private GMFullVideoAdListener mTTFullVideoAdListener = new GMFullVideoAdListener() {
        @Override
        public void onFullVideoAdShow() {

        }

        @Override
        public void onFullVideoAdClick() {

        }

        @Override
        public void onFullVideoAdClosed() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onFullVideoAdShowFail(AdError adError) {
            // Starts a new load on PolyProxy's activity, and that load also shows itself once
            // cached.
            loadAd(PolyProxy.instance().getActivity());
        }

    };
}
