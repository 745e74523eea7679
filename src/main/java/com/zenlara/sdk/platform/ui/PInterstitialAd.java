/*
 * Interstitial ad wrapper built like the banner one. Construction starts AdService and sets up an
 * interstitial object from SdkProvider that reports back to this instance. Source 1 leads to
 * gadCreate, which gets or creates an InterstitialLoader with the ids from AdConfig and any stored
 * listener, then loads it.
 */
package com.zenlara.sdk.platform.ui;

import android.app.Activity;

import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.InterstitialAdInterface;
import com.zenlara.sdk.platform.status.AdConfig;
import com.zenlara.sdk.platform.ads.InterstitialLoader;
import com.zenlara.sdk.platform.reflect.SdkProvider;
import com.zenlara.sdk.platform.service.AdService;

public class PInterstitialAd extends PBaseAd {

	private InterstitialAdInterface interstitialAd = null;
	private AdListener adListener = null;

	public PInterstitialAd(Activity activity, String appID, String spaceID) {
		super(activity);

		AdService.startService(activity);

		interstitialAd = (new SdkProvider(activity)).getInterstitialAd();
		interstitialAd.initialize(activity, appID, spaceID);
		interstitialAd.setAdInternaInterface(this);
	}

	@Override
	protected void gadCreate() {
		String appID = AdConfig.getAppId();
		String spaceID = AdConfig.getInterstitialSpaceId();

		InterstitialLoader loader = InterstitialLoader.getOrCreate(getActivity(), appID, spaceID, interstitialAd);
		if (adListener != null) {
			loader.setAdListener(adListener);
		}

		loader.loadAd();
	}

	// 广告加载
	public void loadAd() {
		if (interstitialAd != null)
			interstitialAd.loadAd();
	}

	// 广告显示
	public void showAd() {
		// Showing needs both an interstitial object and the default source 10000.
		if (interstitialAd != null && getAdSource() == 10000)
			interstitialAd.showAd();
	}

	// 添加广告接口监听器
	public void setAdListener(AdListener l) {
		if (interstitialAd != null) {
			// Stored for gadCreate only when an interstitial object exists.
			adListener = l;
			interstitialAd.setAdListener(l);
		}
	}
}
