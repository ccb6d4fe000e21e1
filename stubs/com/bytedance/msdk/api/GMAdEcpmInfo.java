// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): only what the plugin uses.
package com.bytedance.msdk.api;

/** The bidding record of a loaded ad; the plugin reads none of its members. */
public class GMAdEcpmInfo {
}
