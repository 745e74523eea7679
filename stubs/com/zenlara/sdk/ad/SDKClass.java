/*
 * Stand-in for the SDK core's SDK class, one per process: keeps the SSP app id it is initialized
 * with and answers the app status JSON from it and the host's package info.
 */
package com.zenlara.sdk.ad;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zenlara.sdk.adInterface.SDKInterface;

import org.json.JSONException;
import org.json.JSONObject;

class SDKClass implements SDKInterface {
    private Context context;
    private String appId;

    @Override
    public void init(Context context, String appId) {
        ReflectClass.report("init " + appId);
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    @Override
    public String gAppStatusJson() {
        if (appId == null) {
            return "";
        }
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            return new JSONObject()
                    .put("appId", appId)
                    .put("bannerPosId", appId + "-banner")
                    .put("intererPosId", appId + "-interstitial")
                    .put("splashPosId", appId + "-splash")
                    .put("packageName", packageName)
                    .put("version", pm.getPackageInfo(packageName, 0).versionName)
                    .put("name", context.getApplicationInfo().loadLabel(pm).toString())
                    .toString();
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void appSetUp(String packageName) {
        ReflectClass.report("appSetUp " + packageName);
    }

    @Override
    public void changeScreenStatus(String action) {
        ReflectClass.report("changeScreenStatus " + action);
    }
}
