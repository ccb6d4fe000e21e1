// Stand-in for Unity's Android player (Unity is not rebuilt here): only what the plugin uses.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    /** The game's current activity, set by the game. */
    public static Activity currentActivity;

    /** Reports each message to the game through the log, so that a run shows it. */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Only logs here; Unity's own call invokes the named method on the named scene object.
        Log.i("Unity", gameObject + "." + methodName + "(\"" + message + "\")");
    }
}
