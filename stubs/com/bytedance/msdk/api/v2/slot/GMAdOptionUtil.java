// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): only what the plugin uses.
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {
    public static Builder getGMAdSlotGDTOption() {
        return new Builder();
    }

    public static Builder getGMAdSlotBaiduOption() {
        return new Builder();
    }

    public static class Builder {
        public Option build() {
            return new Option();
        }
    }

    /** A network's slot options; the stand-in serves every network alike. */
    public static class Option {
    }
}
