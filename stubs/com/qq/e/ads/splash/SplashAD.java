/*
 * Stand-in for the GDT ad SDK's splash (an ad service, not rebuilt): its constructor starts it; on
 * the main looper it fails on empty ids, or shows a plain view in the container, is presented and
 * exposed, ticks down once a second for five seconds and is dismissed at the end or when the skip
 * view is clicked.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private static final long DURATION = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewGroup container;
    private final SplashADListener listener;
    private long millisLeft = DURATION;
    private boolean dismissed;

    /**
     * This stub ignores fetchDelay and fetches nothing, unlike the GDT SDK, which fetches an ad
     * over the network and uses fetchDelay to bound that wait.
     */
    public SplashAD(Activity activity, ViewGroup container, View skipContainer, final String appId,
                    final String posId, SplashADListener listener, int fetchDelay) {
        this.container = container;
        this.listener = listener;
        final TextView ad = new TextView(activity);
        ad.setText("GDT splash " + posId);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0, 120, 60));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashAD.this.listener.onADClicked();
            }
        });
        if (skipContainer != null) {
            skipContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                    SplashAD.this.listener.onNoAD(new AdError(5004, "app id or pos id is empty"));
                    return;
                }
                SplashAD.this.container.addView(ad);
                SplashAD.this.listener.onADPresent();
                SplashAD.this.listener.onADExposure();
                tick();
            }
        });
    }

    private void tick() {
        if (dismissed) {
            return;
        }
        if (millisLeft <= 0) {
            dismiss();
            return;
        }
        listener.onADTick(millisLeft);
        millisLeft -= 1000;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tick();
            }
        }, 1000);
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            container.removeAllViews();
            listener.onADDismissed();
        }
    }
}
