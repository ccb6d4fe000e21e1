package com.belvilin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.belvilin.ads.unity.PolyProxy;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

/** Each job as the game calls it; the game's activity is PolyProxy's, as under Unity. */
@RunWith(RobolectricTestRunner.class)
public class WLSDKManagerTest {
    private final WLSDKManager ads = WLSDKManager.instance();
    private Activity game;

    @Before
    public void startGame() {
        // Set before every test so that any path falling back to the current activity lands on
        // game, which several tests count.
        game = newActivity();
        UnityPlayer.currentActivity = game;
    }

    static Activity newActivity() {
        // setup() takes the activity through create, start and resume, so its window exists for
        // addContentView and for view searches.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many ads of the unit are shown over the activity. */
    static int shown(Activity activity, String adUnitId) {
        ArrayList<View> views = new ArrayList<>();
        // Searches the whole decor view with a case-insensitive contains on content descriptions,
        // so ads added by addContentView and those inside containers are both counted.
        activity.getWindow().getDecorView().findViewsWithText(views, adUnitId, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return views.size();
    }

    private static boolean gameReceived(String message) {
        return ShadowLog.getLogsForTag("Unity").stream().anyMatch(log -> log.msg.contains(message));
    }

    private static void setConfigLoaded(boolean loaded) throws Exception {
        java.lang.reflect.Field field = GMMediationAdSdk.class.getDeclaredField("configLoaded");
        field.setAccessible(true);
        field.setBoolean(null, loaded);
    }

    @Test
    public void preloadLoadsWithoutShowing() {
        Activity activity = newActivity();
        ads.ReloadAd(Constants.SDK_REWARF_AD, 1, activity);
        idle();
        // The load has run, yet nothing shows: preloading only caches the ad.
        assertEquals(0, shown(activity, Constants.SDK_REWARF_AD));
        // ReloadAd keeps the activity it was given in the static mainActions.
        assertSame(activity, WLSDKManager.mainActions);
        ads.showRewardAd(activity, "p");
        assertEquals(1, shown(activity, Constants.SDK_REWARF_AD));
    }

    @Test
    public void rewardAdShowsOnActivityRewardsGameAndPreloadsNext() {
        Activity activity = newActivity();
        ads.ReloadAd(Constants.SDK_REWARF_AD, 1, activity);
        idle();
        ads.showRewardAd(activity, "p");
        idle();
        assertEquals(1, shown(activity, Constants.SDK_REWARF_AD));
        // Shown on the activity passed to showRewardAd, not on the game's current activity.
        assertEquals(0, shown(game, Constants.SDK_REWARF_AD));
        assertTrue(gameReceived("PolyProxy.onReward(\"|\")"));
        // There is no reload and no idle here, yet a second ad shows at once, so the next ad was
        // loaded during the idle above; the count is 2 because the first view stays.
        ads.showRewardAd(activity, "p");
        assertEquals(2, shown(activity, Constants.SDK_REWARF_AD));
    }

    @Test
    public void failedRewardShowIsLoggedAndRetriedOnGameActivity() {
        Activity closing = newActivity();
        ads.ReloadAd(Constants.SDK_REWARF_AD, 1, closing);
        idle();
        closing.finish();
        ads.showRewardAd(closing, "p");
        idle();
        // The manager logs the failure under the tag wlsdk, in a message starting with the
        // callback's name.
        assertTrue(ShadowLog.getLogsForTag("wlsdk").stream().anyMatch(log -> log.msg.startsWith("onRewardedAdShowFail")));
        assertEquals(0, shown(closing, Constants.SDK_REWARF_AD));
        // The retry lands on the current activity that startGame set, not on the finishing one.
        assertEquals(1, shown(game, Constants.SDK_REWARF_AD));
    }

    @Test
    public void fullScreenVideoWaitsForConfigThenShows() throws Exception {
        // Forces the path where the config has not arrived; the flag is static, so an earlier test
        // may have left it true.
        setConfigLoaded(false);
        Activity activity = newActivity();
        ads.fullRewardAd(activity, "p");
        assertEquals(0, shown(game, Constants.SDK_FULLVIDEO_AD));
        idle();
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        // Once the config arrives, the video shows on game, the current activity, rather than on
        // the activity passed in, and no reward-unit ad appears with it.
        assertEquals(1, shown(game, Constants.SDK_FULLVIDEO_AD));
        assertEquals(0, shown(game, Constants.SDK_REWARF_AD));
        ads.fullRewardAd(activity, "p");
        idle();
        // With the config loaded, the second call shows on the activity it was given.
        assertEquals(1, shown(activity, Constants.SDK_FULLVIDEO_AD));
    }

    @Test
    public void failedFullScreenShowReloadsOnGameActivity() throws Exception {
        // The config is already loaded, so the call goes straight on to loading and showing.
        setConfigLoaded(true);
        Activity closing = newActivity();
        // Finished before the call, so the show fails and the reload shows on game instead.
        closing.finish();
        ads.fullRewardAd(closing, "p");
        idle();
        assertEquals(0, shown(closing, Constants.SDK_FULLVIDEO_AD));
        assertEquals(1, shown(game, Constants.SDK_FULLVIDEO_AD));
    }

    @Test
    public void bannerViewLandsInContainer() {
        FrameLayout container = new FrameLayout(game);
        ads.showBanner(game, container, "p");
        idle();
        // Exactly one child: the banner view goes into the given container, and its description is
        // the banner unit id.
        assertEquals(1, container.getChildCount());
        assertEquals(Constants.SDK_SPLASH_AD_Banner, container.getChildAt(0).getContentDescription());
    }

    @Test
    public void interstitialTypesOneAndTwoShowTheirUnitOthersNothing() {
        // Type 1 shows the video unit and type 2 the image unit, while type 3 shows no video-unit
        // ad.
        assertEquals(1, interstitialShown(1, Constants.SDK_AD_INTERSTITIAL_VIEDO_ID));
        assertEquals(1, interstitialShown(2, Constants.SDK_AD_INTERSTITIAL_IMAGE_ID));
        assertEquals(0, interstitialShown(3, Constants.SDK_AD_INTERSTITIAL_VIEDO_ID));
    }

    private int interstitialShown(int type, String adUnitId) {
        // A fresh activity for each type, so counts from earlier types don't add up.
        Activity activity = newActivity();
        ads.showInterstitialAd(activity, new FrameLayout(activity), "p", type);
        idle();
        return shown(activity, adUnitId);
    }

    @Test
    public void bridgeGivesGameActivityAndSendsMessages() {
        // getActivity returns whatever startGame put in UnityPlayer.currentActivity.
        assertSame(game, PolyProxy.instance().getActivity());
        PolyProxy.callbackUnity("onEvent", "key", "value");
        assertTrue(gameReceived("PolyProxy.onEvent(\"key|value\")"));
    }
}
