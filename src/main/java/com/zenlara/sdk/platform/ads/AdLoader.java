package com.zenlara.sdk.platform.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.BannerAdInterface;

/**
 * 加载banner广告
 */
public class AdLoader {
    private BannerView bannerView = null;
    private ViewGroup container;
    private String appId;
    private String posId;
    /**
     * One shared banner; getOrCreate replaces it when the app id or pos id changes.
     */
    public static AdLoader instance;
    BannerAdInterface coreAd;

    /*
     *创建banner广告
     */
    public AdLoader(Activity activity, ViewGroup container, String appId, String posId
            , BannerAdInterface coreAd
    ) {
        // The container is cleared first so only the new banner is shown in it.
        this.bannerView = new BannerView(activity, ADSize.BANNER, appId, posId);
        this.appId = appId;
        this.posId = posId;
        this.coreAd = coreAd;
        this.container = container;
        if (this.container != null) {
            this.container.removeAllViews();
        }
        container.addView(this.bannerView);
    }

    /*
     * app id和pos id相同时复用已有的banner广告
     * 否则销毁旧的banner并重新创建
     */
    public static AdLoader getOrCreate(Activity context, final ViewGroup parent
            , String appId, String posId, BannerAdInterface coreAd) {
        if (instance != null) {
            // Reuse needs a live banner and identical non-empty ids; only the core ad is swapped
            // then.
            if (instance.bannerView != null && !TextUtils.isEmpty(instance.appId) && !TextUtils.isEmpty(instance.posId)
                    && instance.appId.equals(appId) && instance.posId.equals(posId)
                    ) {
                instance.coreAd = coreAd;
                return instance;
            } else if (instance.bannerView != null && parent != null) {
                //banner已经显示，用parent移除
                parent.removeView(instance.bannerView);
                //销毁banner view
                instance.bannerView.destroy();
            }
        }
        instance = new AdLoader(context, parent, appId, posId, coreAd);
        return instance;
    }

    public void load() {
        if (bannerView != null) {
            bannerView.loadAD();
        }
    }

    /**
     * 设置广告监听器
     */
    public void setAdListener(AdListener adListener) {
        // Each call installs a new adapter, replacing the previous listener. bannerView must not
        // have been released.
        bannerView.setADListener(new BannerAdListenerAdapter(this, adListener));
    }

    /**
     * After release, load() does nothing; a new loader must come from getOrCreate.
     */
    public void release() {
        if (container != null) {
            container.removeAllViews();
        }
        if (bannerView != null) {
            // 释放资源
            bannerView.destroy();
            bannerView = null;
        }
    }
}
