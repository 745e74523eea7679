/* Stand-in for the SDK core's floating ad: reports load success and shows a plain view of its size. */
package com.zenlara.sdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.zenlara.sdk.adInterface.AdInternalnterface;
import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.SuspendAdInterface;

class SuspendAd implements SuspendAdInterface {
    private Activity activity;
    private ViewGroup container;
    private AdListener listener;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    @Override
    public void initialize(Activity activity, ViewGroup adView, String appID, String spaceID) {
        this.activity = activity;
        this.container = adView;
    }

    @Override
    public void setAdInternaInterface(AdInternalnterface adInternal) {
    }

    @Override
    public void loadAd() {
        if (listener != null) {
            listener.onLoadSuccess();
        }
    }

    @Override
    public void showAd() {
        container.addView(ReflectClass.plainView(activity, "floating", Color.rgb(120, 0, 120)),
                new ViewGroup.LayoutParams(width, height));
    }

    @Override
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
