/*
 * Handles package install and replace broadcasts by passing the affected package name to the SDK
 * object from SdkProvider. Other actions, including removal, are ignored.
 */
package com.zenlara.sdk.platform.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlara.sdk.adInterface.SDKInterface;
import com.zenlara.sdk.platform.reflect.SdkProvider;

public class PackageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		SDKInterface sdk = (new SdkProvider(context)).getSDKClass();

		if (TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED) || TextUtils.equals(action, Intent.ACTION_PACKAGE_REPLACED)) {
			// The data URI has the form package:<name>, so the scheme-specific part is the bare
			// package name.
			String apkName = intent.getData().getSchemeSpecificPart();

			if (sdk != null)
				sdk.appSetUp(apkName);
		}
	}
}
