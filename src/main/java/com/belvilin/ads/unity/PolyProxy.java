/*
 * Gives plugin code one shared handle on the Unity game: the activity Unity currently runs, and a
 * way to call a method on the game's scene object with a key and a value. The handle holds no
 * state of its own, so both calls go straight to UnityPlayer each time.
 */
package com.belvilin.ads.unity;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * The bridge to the Unity game: its current activity, and the messages sent to it.
 */
public class PolyProxy {
    /**
     * The game object in the Unity scene that receives the plugin's messages.
     */
    private static final String GAME_OBJECT = "PolyProxy";
    /**
     * Created when the class loads, so instance() never returns null and every caller gets the
     * same object.
     */
    private static PolyProxy sProxy = new PolyProxy();

    public static PolyProxy instance() {
        return sProxy;
    }

    public Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    /**
     * Calls the game object's method; key and value, joined by "|", are its one message.
     */
    public static void callbackUnity(String method, String key, String value) {
        // The key and value travel as one string; for example, callbackUnity("onReward", "", "")
        // sends "|", which is what the tests look for.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, key + "|" + value);
    }
}
