/* Stand-in for the SDK core's splash: asks the platform to serve from GDT (source 1) once it is given its AdInternalnterface. */
package com.zenlara.sdk.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zenlara.sdk.adInterface.AdInternalnterface;
import com.zenlara.sdk.adInterface.SplashAdInterface;
import com.zenlara.sdk.adInterface.SplashAdListener;

class SplashAd implements SplashAdInterface {

    @Override
    public void initialize(Activity activity, ViewGroup adView, String appID, String spaceID, View defaultView,
                           SplashAdListener listener) {
    }

    @Override
    public void setAdInternaInterface(AdInternalnterface adInternal) {
        adInternal.descriptionContent(1, "splash");
    }

    @Override
    public void trackReport(String type) {
        ReflectClass.report("splash trackReport " + type);
    }
}
