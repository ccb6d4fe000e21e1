// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt here): only what the plugin uses.
package com.bytedance.msdk.api;

public class AdError {
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int thirdSdkErrorCode, String thirdSdkErrorMessage) {
        this.thirdSdkErrorCode = thirdSdkErrorCode;
        this.thirdSdkErrorMessage = thirdSdkErrorMessage;
    }
}
