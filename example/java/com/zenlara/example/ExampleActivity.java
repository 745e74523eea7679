package com.zenlara.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlara.sdk.adInterface.SplashAdListener;
import com.zenlara.sdk.platform.ui.PBannerAd;
import com.zenlara.sdk.platform.ui.PInterstitialAd;
import com.zenlara.sdk.platform.ui.PSplashAd;
import com.zenlara.sdk.platform.ui.PSuspendAd;

/**
 * A host app's screen: lays out containers and shows the SDK's ads, printing what they report.
 */
public class ExampleActivity extends Activity {
    static final String APP_ID = "ssp-demo-app";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout bannerBox = new FrameLayout(this);
        FrameLayout splashBox = new FrameLayout(this);
        FrameLayout floatingBox = new FrameLayout(this);
        // Passed as the splash's default view; the splash test sees such a view made visible once
        // the ad loads.
        TextView skip = new TextView(this);
        skip.setText("Skip");
        // Children stack top to bottom in the order added: banner, splash, skip, floating.
        root.addView(bannerBox);
        root.addView(splashBox);
        root.addView(skip);
        root.addView(floatingBox);
        setContentView(root);

        PBannerAd banner = new PBannerAd(this, bannerBox, APP_ID, "banner-space");
        banner.setAdListener(new PrintingListener("banner"));
        banner.loadAd();

        PInterstitialAd interstitial = new PInterstitialAd(this, APP_ID, "interstitial-space");
        interstitial.setAdListener(new PrintingListener("interstitial"));
        interstitial.loadAd();

        // Construction alone loads and shows the splash and takes its listener, so the object need
        // not be kept.
        new PSplashAd(this, splashBox, APP_ID, "splash-space", skip, new PrintingListener("splash"));

        PSuspendAd floating = new PSuspendAd(this, floatingBox, APP_ID, "floating-space");
        floating.setAdListener(new PrintingListener("floating"));
        // Pixels, set as the floating ad view's layout width and height, 200 by 120.
        floating.setSize(200, 120);
        floating.loadAd();
        floating.showAd();
    }

    /**
     * SplashAdListener extends AdListener, so one class serves all four ads.
     */
    static class PrintingListener implements SplashAdListener {
        private final String ad;

        PrintingListener(String ad) {
            this.ad = ad;
        }

        @Override
        public void onLoadSuccess() {
            System.out.println(ad + ": loaded");
        }

        @Override
        public void onLoadFail(int code, String msg) {
            System.out.println(ad + ": failed " + code + " " + msg);
        }

        @Override
        public void onAdOpen() {
            System.out.println(ad + ": opened");
        }

        @Override
        public void onAdClick() {
            System.out.println(ad + ": clicked");
        }

        @Override
        public void onAdClose() {
            System.out.println(ad + ": closed");
        }

        @Override
        public void onAdCountdown(int seconds) {
            System.out.println(ad + ": " + seconds + " s left");
        }
    }
}
