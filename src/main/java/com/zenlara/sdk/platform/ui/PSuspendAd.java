/*
 * Floating ad wrapper that starts AdService, sets up a floating ad object from SdkProvider, and
 * forwards load, show, listener and size calls to it.
 */
package com.zenlara.sdk.platform.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.SuspendAdInterface;
import com.zenlara.sdk.platform.reflect.SdkProvider;
import com.zenlara.sdk.platform.service.AdService;

public class PSuspendAd extends PBaseAd {

	private SuspendAdInterface suspendAd = null;

	public PSuspendAd(Activity activity, ViewGroup adView, String appID, String spaceID) {
		super(activity);

		AdService.startService(activity);

		suspendAd = (new SdkProvider(activity)).getSuspendAd();
		suspendAd.initialize(activity, adView, appID, spaceID);
		suspendAd.setAdInternaInterface(this);
	}

	/**
	 * Empty, so a reported source of 1 changes only the stored source.
	 */
	@Override
	protected void gadCreate() {

	}

	// 广告加载
	public void loadAd() {
		if (suspendAd != null)
			suspendAd.loadAd();
	}

	// 广告显示
	public void showAd() {
		// Unlike the banner and interstitial wrappers, showing does not check the ad source.
		if (suspendAd != null)
			suspendAd.showAd();
	}

	// 添加广告接口监听器
	public void setAdListener(AdListener l) {
		if (suspendAd != null)
			suspendAd.setAdListener(l);
	}

	// 添加悬浮窗单独设置
	public void setSize(int width, int height) {
		if (suspendAd != null)
			suspendAd.setSize(width, height);
	}

}
