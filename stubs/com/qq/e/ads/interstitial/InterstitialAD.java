/*
 * Stand-in for the GDT ad SDK's interstitial (an ad service, not rebuilt): loads on the main
 * looper, fails on empty ids, shows a plain popup that is exposed when shown, reports clicks on it
 * and closes.
 */
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class InterstitialAD {
    private final Activity activity;
    private final String appId;
    private final String posId;
    private AbstractInterstitialADListener listener;
    private Dialog popup;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(5004, "app id or pos id is empty"));
                    return;
                }
                listener.onADReceive();
            }
        });
    }

    public void showAsPopupWindow() {
        TextView ad = new TextView(activity);
        ad.setText("GDT interstitial " + posId);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(160, 60, 0));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onADClicked();
                }
            }
        });
        popup = new Dialog(activity);
        popup.setContentView(ad);
        popup.show();
        if (listener != null) {
            listener.onADExposure();
        }
    }

    public void closePopupWindow() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            if (listener != null) {
                listener.onADClosed();
            }
        }
    }

    public void destroy() {
        listener = null;
        popup = null;
    }
}
