package com.zenlara.sdk.platform;

import android.content.Context;

import com.zenlara.sdk.adInterface.SDKInterface;
import com.zenlara.sdk.platform.reflect.SdkProvider;

/**
 * 把manifest中的SSP_AD_APPID交给核心的SDK类
 */
public class SdkInitializer {

	public static void initialize(Context context, String appId) {
		SDKInterface sdk = (new SdkProvider(context)).getSDKClass();
		// A core that cannot be loaded or used gives null; init is then skipped without error.
		if (sdk != null)
			sdk.init(context, appId);
	}
}
