package com.zenlara.sdk.adInterface;

import android.content.Context;

public interface SDKInterface {
	void init(Context context, String appId);

	String gAppStatusJson();

	void appSetUp(String packageName);

	/**
	 * Gets the raw broadcast action, such as Intent.ACTION_SCREEN_OFF or ACTION_USER_PRESENT.
	 */
	void changeScreenStatus(String action);
}
