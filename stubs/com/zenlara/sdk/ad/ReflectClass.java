/*
 * Stand-in for the SDK's core, the binary jar ssp/adbase.jar (an ad service's client, not rebuilt):
 * hands out one small class per interface and keeps, in REPORTS, every call that the platform makes
 * to it, so a run can read them.
 */
package com.zenlara.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.zenlara.sdk.adInterface.BannerAdInterface;
import com.zenlara.sdk.adInterface.InterstitialAdInterface;
import com.zenlara.sdk.adInterface.ReflectClassInterface;
import com.zenlara.sdk.adInterface.SDKInterface;
import com.zenlara.sdk.adInterface.SplashAdInterface;
import com.zenlara.sdk.adInterface.SuspendAdInterface;
import com.zenlara.sdk.adInterface.ViewBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReflectClass implements ReflectClassInterface {
    public static final List<String> REPORTS = Collections.synchronizedList(new ArrayList<String>());
    private static final SDKClass SDK = new SDKClass();

    static void report(String call) {
        REPORTS.add(call);
    }

    static TextView plainView(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        return view;
    }

    @Override
    public String apiVersion() {
        return "1";
    }

    @Override
    public String sdkVersion() {
        return "1.0.0-standin";
    }

    @Override
    public BannerAdInterface getBannerAd() {
        return new BannerAd();
    }

    @Override
    public InterstitialAdInterface getInterstitialAd() {
        return new InterstitialAd();
    }

    @Override
    public SplashAdInterface getSplashAd() {
        return new SplashAd();
    }

    @Override
    public SuspendAdInterface getSuspendAd() {
        return new SuspendAd();
    }

    @Override
    public SDKInterface getSDKClass() {
        return SDK;
    }

    @Override
    public ViewBase getViewWeb(Activity activity) {
        return new ViewWeb(activity);
    }
}
