package com.belvilin.ads;

import static com.belvilin.ads.WLSDKManagerTest.idle;
import static com.belvilin.ads.WLSDKManagerTest.newActivity;
import static com.belvilin.ads.WLSDKManagerTest.shown;

import android.app.Activity;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the Unity game's part under Robolectric, as Unity cannot run here, and prints
 * what the game receives and what is shown. Not part of the test suite; the README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    private Activity game;

    @Test
    public void play() {
        game = newActivity();
        UnityPlayer.currentActivity = game;
        FrameLayout container = new FrameLayout(game);
        game.setContentView(container);
        WLSDKManager ads = WLSDKManager.instance();

        ads.ReloadAd(Constants.SDK_REWARF_AD, 1, game);
        report("ReloadAd", Constants.SDK_REWARF_AD);
        ads.showRewardAd(game, "reward");
        report("showRewardAd", Constants.SDK_REWARF_AD);
        ads.fullRewardAd(game, "full");
        report("fullRewardAd, before the config", Constants.SDK_FULLVIDEO_AD);
        ads.fullRewardAd(game, "full");
        report("fullRewardAd, after the config", Constants.SDK_FULLVIDEO_AD);
        ads.showBanner(game, container, "banner");
        report("showBanner", Constants.SDK_SPLASH_AD_Banner);
        // Types 1 to 3, each counted against the video unit only, so a type whose ad carries
        // another unit id adds nothing to the printed count.
        for (int type = 1; type <= 3; type++) {
            ads.showInterstitialAd(game, container, "interstitial", type);
            report("showInterstitialAd type " + type, Constants.SDK_AD_INTERSTITIAL_VIEDO_ID);
        }
    }

    private void report(String call, String adUnitId) {
        idle();
        System.out.println(call + ": ads of unit " + adUnitId + " over the game so far: " + shown(game, adUnitId));
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("  the game received " + log.msg);
        }
        // Cleared so the next report lists only messages sent since this one.
        ShadowLog.clear();
    }
}
