package com.zenlara.sdk.platform.status;

/**
 * 核心给出的APP状态, 由ActivityTracker设置一次
 */
public class AdConfig {
    /**
     * Null until set; every static getter below then throws NullPointerException.
     */
    private static AdConfig instance;

    private final String packageName;
    private final String version;
    private final String name;
    private final String appId;
    private final String bannerPosId;
    private final String intererPosId;
    private final String splashPosId;

    public AdConfig(String packageName, String version, String name, String appId, String bannerPosId,
                    String intererPosId, String splashPosId) {
        this.packageName = packageName;
        this.version = version;
        this.name = name;
        this.appId = appId;
        this.bannerPosId = bannerPosId;
        this.intererPosId = intererPosId;
        this.splashPosId = splashPosId;
    }

    public static AdConfig getInstance() {
        return instance;
    }

    /**
     * Replaces the shared instance; null clears it, as the tests do before each run.
     */
    public static void setConfig(AdConfig config) {
        instance = config;
    }

    public static String getAppId() {
        return instance.appId;
    }

    /**
     * Gives the package name; getAppRealName gives the display name.
     */
    public static String getAppName() {
        return instance.packageName;
    }

    public static String getAppRealName() {
        return instance.name;
    }

    public static String getAppVersion() {
        return instance.version;
    }

    public static String getBannerSpaceId() {
        return instance.bannerPosId;
    }

    public static String getInterstitialSpaceId() {
        return instance.intererPosId;
    }

    public static String getSplashSpaceId() {
        return instance.splashPosId;
    }
}
