package com.zenlara.sdk.platform.status;

import android.content.Context;

import com.qq.e.comm.managers.status.APPStatusDelegate;
import com.qq.e.comm.managers.status.AppInfo;

/**
 * 向广点通注册上报时需要的APP状态(APP ID/名称/真实名称/版本)
 */
public class AppStatusRegistrar implements APPStatusDelegate {
    /**
     * The instance registers itself as the ad library's status delegate, so register() keeps no
     * reference.
     */
    private AppStatusRegistrar() {
        AppInfo.setAppStatusDelegate(this);
    }

    public static void register() {
        new AppStatusRegistrar();
    }

    /**
     * Ignores clientAppId. Every answer comes from AdConfig, which must be set before register().
     */
    @Override
    public String getAPPID(String clientAppId) {
        return AdConfig.getAppId();
    }

    @Override
    public String getAPPName(Context context) {
        return AdConfig.getAppName();
    }

    @Override
    public String getAPPRealName(Context context) {
        return AdConfig.getAppRealName();
    }

    @Override
    public String getAPPVersion(Context context) {
        return AdConfig.getAppVersion();
    }
}
