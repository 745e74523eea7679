/* Stand-in for the SDK core's banner: asks the platform to serve from GDT (source 1) when loaded. */
package com.zenlara.sdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.zenlara.sdk.adInterface.AdInternalnterface;
import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.BannerAdInterface;

class BannerAd implements BannerAdInterface {
    private Activity activity;
    private ViewGroup container;
    private AdInternalnterface adInternal;

    @Override
    public void initialize(Activity activity, ViewGroup adView, String appID, String spaceID) {
        this.activity = activity;
        this.container = adView;
    }

    @Override
    public void setAdInternaInterface(AdInternalnterface adInternal) {
        this.adInternal = adInternal;
    }

    @Override
    public void loadAd() {
        ReflectClass.report("banner loadAd");
        adInternal.descriptionContent(1, "banner");
    }

    @Override
    public void showAd() {
        ReflectClass.report("banner showAd");
        container.addView(ReflectClass.plainView(activity, "banner", Color.DKGRAY));
    }

    @Override
    public void setAdListener(AdListener listener) {
        ReflectClass.report("banner setAdListener");
    }

    @Override
    public void setRefreshRate(int seconds) {
        ReflectClass.report("banner setRefreshRate " + seconds);
    }

    @Override
    public void trackReport(String type) {
        ReflectClass.report("banner trackReport " + type);
    }

    @Override
    public void setLoop(boolean loop) {
        ReflectClass.report("banner setLoop " + loop);
    }
}
