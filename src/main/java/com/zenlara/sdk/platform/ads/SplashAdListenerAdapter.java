package com.zenlara.sdk.platform.ads;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.zenlara.sdk.adInterface.SplashAdListener;

class SplashAdListenerAdapter implements SplashADListener {
    final SplashLoader loader;
    private SplashAdListener listener;

    public SplashAdListenerAdapter(SplashLoader loader, SplashAdListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onADClicked() {
        if (listener != null) {
            listener.onAdClick();
        }
        // Core-side click report, separate from the app listener above.
        if (loader.coreAd != null) {
            loader.coreAd.trackReport("AD_CLICK");
        }
    }

    @Override
    public void onADDismissed() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onADExposure() {
        if (listener != null) {
            listener.onAdOpen();
        }
        // Core-side impression report; unlike the banner, no looping is turned on.
        if (loader.coreAd != null) {
            //上报
            loader.coreAd.trackReport("AD_IMP");
        }
    }

    @Override
    public void onADPresent() {
        if (listener != null) {
            listener.onLoadSuccess();
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        if (listener != null) {
            // Integer division truncates: 4999 ms gives 4, 999 ms gives 0.
            int time = (int) (millisUntilFinished / 1000);//毫秒转秒
            listener.onAdCountdown(time);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        if (listener != null) {
            // A null error is dropped, so no load-failure callback fires.
            if (error != null) {
                listener.onLoadFail(error.getErrorCode(), error.getErrorMsg());
            }
        }
    }
}
