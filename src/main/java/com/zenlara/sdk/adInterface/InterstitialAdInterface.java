package com.zenlara.sdk.adInterface;

import android.app.Activity;

public interface InterstitialAdInterface {
	void initialize(Activity activity, String appID, String spaceID);

	void setAdInternaInterface(AdInternalnterface adInternal);

	void loadAd();

	void showAd();

	void setAdListener(AdListener listener);

	/**
	 * Tests see AD_IMP passed on at exposure and AD_CLICK on a click.
	 */
	void trackReport(String type);

	void closeAd();
}
