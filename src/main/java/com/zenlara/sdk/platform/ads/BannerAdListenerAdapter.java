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
     * Its listener is read at callback time, so a listener swapped in by getOrCreate receives the
     * reports.
     */
    final AdLoader outer;
    private AdListener listener;

    public BannerAdListenerAdapter(AdLoader outer, AdListener listener) {
        this.outer = outer;
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void onADClicked() {
        if (listener != null) {
            listener.onAdClick();
        }
        if (outer.listener != null) {
            //上报点击
            outer.listener.trackReport("AD_CLICK");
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
     * Exposure notifies the listener, reports an impression and turns on looping in the host
     * interface.
     */
    @Override
    public void onADExposure() {
        if (listener != null) {
            listener.onAdOpen();
        }
        if (outer.listener != null) {
            //上报
            outer.listener.trackReport("AD_IMP");
            //循环
            outer.listener.setLoop(true);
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
