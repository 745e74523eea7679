package com.zenlara.sdk.platform.status;

import android.content.Context;

import com.zenlara.sdk.adInterface.SDKInterface;
import com.zenlara.sdk.platform.reflect.SdkProvider;
import com.zenlara.sdk.platform.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker {
    /*
     * 解析json串得到key的值
     */
    private static String parseField(JSONObject object, String key) {
        // A missing key or a JSON error yields an empty string.
        String values = "";
        try {
            //key是json串中的属性值
            if (object.has(key)) {
                Object o = object.get(key);
                if (o != null) {
                    values = o.toString();
                }
                LogUtil.logVerbose("APPStatusSetting", "parseStrJson object=" + o.toString()
                        + ";key=" + key
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.logError("APPStatusSetting", e);
        }
        return values;
    }

    /*
     * 注册状态到广点通广告
     */
    public static void fetchAppStatus(Context context) {
        // A non-null AdConfig means status is already registered, so this runs at most once until
        // that config is set.
        try {
            if (AdConfig.getInstance() != null) {
                //已注册
                return;
            }
            //当前配置为null,创建sdkProvider,获取SDKInterface
            SDKInterface sdk = new SdkProvider(context).getSDKClass();
            if (sdk != null) {
                //使用SDKInterface获取状态json串
                String jsonStatus = sdk.gAppStatusJson();
                // Malformed text throws JSONException, caught below, leaving AdConfig unset so a
                // later call tries again.
                JSONObject appStatusJson = new JSONObject(jsonStatus);
                //解析json串
                String appId = parseField(appStatusJson, "appId");
                String bannerPosId = parseField(appStatusJson, "bannerPosId");
                String intererPosId = parseField(appStatusJson, "intererPosId");
                String splashPosId = parseField(appStatusJson, "splashPosId");
                String packageName = parseField(appStatusJson, "packageName");
                String version = parseField(appStatusJson, "version");
                String name = parseField(appStatusJson, "name");
                //设置AdConfig的静态实例
                AdConfig adConfig = new AdConfig(packageName, version, name, appId, bannerPosId,
                        intererPosId, splashPosId);
                // Must come before register(), because the delegate reads its values from
                // AdConfig.
                AdConfig.setConfig(adConfig);
                //广点通注册
                AppStatusRegistrar.register();

            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.logError("APPStatusSetting", e);
        }
    }
}
