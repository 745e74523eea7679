package com.zenlara.sdk.platform.ads;

import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.comm.util.AdError;
import com.zenlara.sdk.adInterface.AdListener;

/**
 * 广告监听器
 * 在不同的生命周期调用此广告监听器的相应回调方法
 */
class BannerAdListenerAdapter implements BannerADListener {
    /**
     * The loader's core ad is read at callback time, so a core ad swapped in by getOrCreate
     * receives the reports.
     */
    final AdLoader loader;
    private AdListener listener;

    public BannerAdListenerAdapter(AdLoader loader, AdListener listener) {
        this.loader = loader;
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void onADClicked() {
        if (listener != null) {
            listener.onAdClick();
        }
        if (loader.coreAd != null) {
            //上报点击
            loader.coreAd.trackReport("AD_CLICK");
        }
    }

    /**
     * Overlay and leave-application events are not forwarded.
     */
    @Override
    public void onADCloseOverlay() {
    }

    @Override
    public void onADClosed() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * Exposure notifies the listener, reports an impression and turns on looping in the core
     * ad.
     */
    @Override
    public void onADExposure() {
        if (listener != null) {
            listener.onAdOpen();
        }
        if (loader.coreAd != null) {
            //上报
            loader.coreAd.trackReport("AD_IMP");
            //循环
            loader.coreAd.setLoop(true);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADOpenOverlay() {
    }

    @Override
    public void onADReceiv() {
        if (listener != null) {
            listener.onLoadSuccess();
        }
    }

    @Override
    public void onNoAD(AdError error) {
        // A null error is dropped, so no load-failure callback fires.
        if (listener != null) {
            if (error != null) {
                listener.onLoadFail(error.getErrorCode(), error.getErrorMsg());
            }
        }
    }
}
