/*
 * Splash ad wrapper. After starting AdService, it passes the container, default view and listener
 * to a splash object from SdkProvider and keeps them for gadCreate. When source 1 is reported,
 * gadCreate shows the default view and hands everything, with the ids from AdConfig, to a new
 * SplashLoader.
 */
package com.zenlara.sdk.platform.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zenlara.sdk.adInterface.SplashAdInterface;
import com.zenlara.sdk.adInterface.SplashAdListener;
import com.zenlara.sdk.platform.status.AdConfig;
import com.zenlara.sdk.platform.ads.SplashLoader;
import com.zenlara.sdk.platform.reflect.SdkProvider;
import com.zenlara.sdk.platform.service.AdService;

public class PSplashAd extends PBaseAd {

	private SplashLoader splashLoader = null;
	private SplashAdInterface splashAd;
	private SplashAdListener splashListener;
	private ViewGroup container;
	private View splashView;

	public PSplashAd(Activity activity, ViewGroup adView, String appID, String spaceID, View defaultView, SplashAdListener l) {
		super(activity);

		AdService.startService(activity);

		splashAd = (new SdkProvider(activity)).getSplashAd();
		splashAd.initialize(activity, adView, appID, spaceID, defaultView, l);
		splashAd.setAdInternaInterface(this);
		container = adView;
		splashView = defaultView;
		splashListener = l;
	}

	@Override
	protected void gadCreate() {
		String appID = AdConfig.getAppId();
		String spaceID = AdConfig.getSplashSpaceId();

		if (splashView != null)
			splashView.setVisibility(View.VISIBLE);

		// Each call replaces the previous loader in this field; its constructor is the only call
		// made on it here.
		splashLoader = new SplashLoader(getActivity(), container, splashView, appID, spaceID, splashListener, splashAd);
	}
}
