// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): only what the plugin uses.
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

public class GMMediationAdSdk {
    private static boolean configLoaded;

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    /** The mediation config arrives later on the main thread, and the callback hears of it. */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            callback.configLoad();
        });
    }
}
