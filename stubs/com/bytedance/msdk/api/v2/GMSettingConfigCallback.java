// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): only what the plugin uses.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
