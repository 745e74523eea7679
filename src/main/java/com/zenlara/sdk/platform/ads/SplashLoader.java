package com.zenlara.sdk.platform.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.zenlara.sdk.adInterface.SplashAdInterface;
import com.zenlara.sdk.adInterface.SplashAdListener;

/**
 * 加载启动广告
 */
public class SplashLoader {

    private SplashAD splashAd;
    SplashAdInterface coreAd;
    private static SplashLoader instance;

    public SplashLoader(Activity activity
            , ViewGroup container
            , final View skipContainer
            , String appId
            , String posId
            , SplashAdListener adListener
            , SplashAdInterface coreAd
    ) {
        // The adapter is built first because SplashAD takes it at construction.
        SplashAdListenerAdapter adListenerAdapter = new SplashAdListenerAdapter(this, adListener);

        this.splashAd = new SplashAD(activity, container, skipContainer, appId, posId, adListenerAdapter, 0);

        // Set after SplashAD is built; the adapter reads loader.coreAd only when a callback
        // fires, so it sees null until then.
        this.coreAd = coreAd;
    }

}
