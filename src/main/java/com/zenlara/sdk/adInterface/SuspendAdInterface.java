package com.zenlara.sdk.adInterface;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 悬浮窗广告
 */
public interface SuspendAdInterface {
	void initialize(Activity activity, ViewGroup adView, String appID, String spaceID);

	void setAdInternaInterface(AdInternalnterface adInternal);

	void loadAd();

	void showAd();

	void setAdListener(AdListener listener);

	/**
	 * Pixels, set as the ad view's layout width and height in tests.
	 */
	void setSize(int width, int height);
}
