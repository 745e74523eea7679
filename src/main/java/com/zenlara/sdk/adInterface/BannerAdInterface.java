package com.zenlara.sdk.adInterface;

import android.app.Activity;
import android.view.ViewGroup;

public interface BannerAdInterface {
	void initialize(Activity activity, ViewGroup adView, String appID, String spaceID);

	void setAdInternaInterface(AdInternalnterface adInternal);

	void loadAd();

	void showAd();

	void setAdListener(AdListener listener);

	/**
	 * Seconds between refreshes; the banner test sees 30 passed on to the core.
	 */
	void setRefreshRate(int seconds);

	void trackReport(String type);

	void setLoop(boolean loop);
}
