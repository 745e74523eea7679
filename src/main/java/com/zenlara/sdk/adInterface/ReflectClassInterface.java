package com.zenlara.sdk.adInterface;

import android.app.Activity;

/**
 * 核心jar包中ReflectClass实现的入口
 */
public interface ReflectClassInterface {
	/**
	 * PlatformTest expects 1 from the core loaded out of the asset jar.
	 */
	String apiVersion();

	String sdkVersion();

	BannerAdInterface getBannerAd();

	InterstitialAdInterface getInterstitialAd();

	SplashAdInterface getSplashAd();

	SuspendAdInterface getSuspendAd();

	SDKInterface getSDKClass();

	ViewBase getViewWeb(Activity activity);
}
