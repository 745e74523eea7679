package com.zenlara.sdk.adInterface;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface SplashAdInterface {
	/**
	 * The listener comes here, since there is no load or show call; defaultView may be null.
	 */
	void initialize(Activity activity, ViewGroup adView, String appID, String spaceID, View defaultView,
			SplashAdListener listener);

	void setAdInternaInterface(AdInternalnterface adInternal);

	void trackReport(String type);
}
