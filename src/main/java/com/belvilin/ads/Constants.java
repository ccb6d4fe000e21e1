/*
 * Holds compile-time configuration strings for the analytics, push and ad-mediation SDKs: app
 * keys, channel names and the ad unit IDs that WLSDKManager passes in when it creates each ad
 * object.
 */
package com.belvilin.ads;

public class Constants {
    public static final String APP_YM__APPKEY = "YOUR_UMENG_APP_KEY";
    public static final String APP_YM__CHANNEL = "好游快爆";
    public static final String APP_YM__PUSHSECRET = "";

    public static final String APP_TD_APPID = "YOUR_TALKINGDATA_APP_ID";
    public static final String APP_TD_CHANNEL = "好游快爆";

    /**
     * 穿山甲SDK配置---------------------开始
     */
    public static final String SDK_APPID = "YOUR_SDK_APP_ID";
    public static final String SDK_APPNAME = "海上漂流战";
    public static final String SDK_GameID = "22507";
    public static final String SDK_REWARF_AD = "947762553";
    /**
     * 全屏视频广告位
     */
    public static final String SDK_FULLVIDEO_AD = "947794556";
    public static final String SDK_SPLASH_AD_Banner ="1622686827167";
    /**
     * The video and image interstitial IDs hold the same value, so either interstitial type
     * requests the same ad unit.
     */
    public static final String SDK_AD_INTERSTITIAL_VIEDO_ID = "1632627549722";
    public static final String SDK_AD_INTERSTITIAL_IMAGE_ID = "1632627549722";

    public static final String SPLASH_AD_POSITION = "1626339919844";
}
