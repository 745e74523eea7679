/*
 * Banner ad wrapper. The constructor starts AdService and sets up a banner object from SdkProvider
 * that reports back through this instance. When PBaseAd receives source 1, gadCreate gets or
 * creates an AdLoader with the ids from AdConfig and the stored listener, then loads it. The
 * public calls go straight to the banner object.
 */
package com.zenlara.sdk.platform.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.BannerAdInterface;
import com.zenlara.sdk.platform.status.AdConfig;
import com.zenlara.sdk.platform.ads.AdLoader;
import com.zenlara.sdk.platform.reflect.SdkProvider;
import com.zenlara.sdk.platform.service.AdService;

public class PBannerAd extends PBaseAd {

	private BannerAdInterface bannerAd;
	private AdListener adListener;
	private ViewGroup adContainer;
	@SuppressWarnings("unused")
	private int defaultRefreshRate = 29;

	public PBannerAd(Activity activity, final ViewGroup adView, String appID, String spaceID) {
		super(activity);

		AdService.startService(activity);

		bannerAd = (new SdkProvider(activity)).getBannerAd();

		bannerAd.initialize(activity, adView, appID, spaceID);
		bannerAd.setAdInternaInterface(this);
		adContainer = adView;
	}

	@Override
	protected void gadCreate() {
		String appID = AdConfig.getAppId();
		String adspaceID = AdConfig.getBannerSpaceId();

		// The ids come from AdConfig, not the ones passed to the constructor.
		AdLoader loader = AdLoader.getOrCreate(getActivity(), adContainer, appID, adspaceID, bannerAd);

		if (adListener != null)
			loader.setAdListener(adListener);

		loader.load();
	}

	// 广告加载
	public void loadAd() {
		if (bannerAd != null)
			bannerAd.loadAd();
	}

	// 广告显示
	public void showAd() {
		// 10000 is the default source, so showAd does nothing once another source has been
		// reported.
		if (getAdSource() == 10000) {
			if (AdLoader.instance != null) {
				AdLoader.instance.release();
			}
			if (bannerAd != null)
				bannerAd.showAd();
		}
	}

	// 添加广告接口监听器
	public void setAdListener(AdListener l) {
		if (bannerAd != null) {
			// Kept so that a later gadCreate can hand the same listener to the loader. It is not
			// stored when there is no banner object.
			adListener = l;
			bannerAd.setAdListener(l);
		}
	}

	// 设置刷新率
	public void setRefreshRate(int seconds) {
		if (bannerAd != null)
			bannerAd.setRefreshRate(seconds);
	}
}
