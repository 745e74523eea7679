/* Stand-in for the SDK core's interstitial: asks the platform to serve from GDT (source 1) when loaded. */
package com.zenlara.sdk.ad;

import android.app.Activity;

import com.zenlara.sdk.adInterface.AdInternalnterface;
import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.InterstitialAdInterface;

class InterstitialAd implements InterstitialAdInterface {
    private AdInternalnterface adInternal;

    @Override
    public void initialize(Activity activity, String appID, String spaceID) {
    }

    @Override
    public void setAdInternaInterface(AdInternalnterface adInternal) {
        this.adInternal = adInternal;
    }

    @Override
    public void loadAd() {
        ReflectClass.report("interstitial loadAd");
        adInternal.descriptionContent(1, "interstitial");
    }

    @Override
    public void showAd() {
        ReflectClass.report("interstitial showAd");
    }

    @Override
    public void setAdListener(AdListener listener) {
        ReflectClass.report("interstitial setAdListener");
    }

    @Override
    public void trackReport(String type) {
        ReflectClass.report("interstitial trackReport " + type);
    }

    @Override
    public void closeAd() {
        ReflectClass.report("interstitial closeAd");
    }
}
