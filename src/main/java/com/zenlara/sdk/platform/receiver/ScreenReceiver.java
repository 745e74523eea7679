/*
 * Forwards screen-on, screen-off and user-present broadcasts, as the raw action string, to the SDK
 * object from SdkProvider, which is looked up again for each broadcast.
 */
package com.zenlara.sdk.platform.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlara.sdk.adInterface.SDKInterface;
import com.zenlara.sdk.platform.reflect.SdkProvider;

public class ScreenReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		SDKInterface sdk = (new SdkProvider(context)).getSDKClass();
		
		if ((TextUtils.equals(action, Intent.ACTION_SCREEN_ON)) || (TextUtils.equals(action, Intent.ACTION_SCREEN_OFF)) || (TextUtils.equals(action, Intent.ACTION_USER_PRESENT))) {
			// With no SDK object the broadcast is dropped.
			if (sdk != null)
				sdk.changeScreenStatus(action);
		}
	}
}
