package com.zenlara.sdk.platform.ads;

import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.zenlara.sdk.adInterface.AdListener;

/**
 * 加载插屏广告的监听器
 */
class InterstitialAdListenerAdapter extends AbstractInterstitialADListener {
    /**
     * The loader's core ad is read when each callback fires, so it follows the latest getOrCreate
     * call.
     */
    final InterstitialLoader loader;
    private AdListener listener;

    public InterstitialAdListenerAdapter(InterstitialLoader loader, AdListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onADClicked() {
        super.onADClicked();
        if (loader.coreAd != null) {
            loader.coreAd.trackReport("AD_CLICK");
        }
    }

    @Override
    public void onADExposure() {
        if (loader.coreAd != null) {
            loader.coreAd.trackReport("AD_IMP");
        }
    }

    /**
     * The ad is shown as soon as it is received; callers need no separate show call.
     */
    @Override
    public void onADReceive() {
        loader.show();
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
