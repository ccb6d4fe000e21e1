// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): only what the plugin uses.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {
    private final Map<String, Object> customData;

    public RewardItem(Map<String, Object> customData) {
        this.customData = customData;
    }

    /** Holds "adnName", the ad network that served the rewarded ad. */
    public Map<String, Object> getCustomData() {
        return customData;
    }
}
