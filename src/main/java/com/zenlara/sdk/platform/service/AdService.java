/*
 * Background service that, when created, registers receivers for package and screen events and
 * initializes the SDK with the app id from its own manifest meta-data. Ad classes call
 * startService, which first scans the running services so that a running instance is not started
 * again. The receivers stay in the two fields from onCreate until onDestroy unregisters them, and
 * onStartCommand asks the system to recreate the service after it is killed.
 */
package com.zenlara.sdk.platform.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.zenlara.sdk.platform.SdkInitializer;
import com.zenlara.sdk.platform.receiver.PackageReceiver;
import com.zenlara.sdk.platform.receiver.ScreenReceiver;
import com.zenlara.sdk.platform.util.LogUtil;

import java.util.List;

public class AdService extends Service {

	/**
	 * Set by registerReceivers and cleared on unregister, so a second unregister does nothing.
	 */
	private PackageReceiver packageReceiver = null;
	private ScreenReceiver screenReceiver = null;

	private void registerReceivers() {
		// 监听apk安装
		LogUtil.logVerbose("AdService", "AdService -- registerReceiver");
		IntentFilter packageFilter = new IntentFilter();
		packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		// Package broadcasts carry a package: URI, so without this scheme the filter would match
		// none of them.
		packageFilter.addDataScheme("package");
		packageReceiver = new PackageReceiver();
		registerReceiver(packageReceiver, packageFilter);

		IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		screenFilter.addAction(Intent.ACTION_SCREEN_ON);
		screenFilter.addAction(Intent.ACTION_USER_PRESENT);
		screenReceiver = new ScreenReceiver();
		registerReceiver(screenReceiver, screenFilter);

		// A missing key or meta-data bundle gives null here, and an empty id skips initialization
		// while the receivers stay registered.
		String appId = AdService.getMetaDataFromService(this, AdService.class, "SSP_AD_APPID");
		if (!TextUtils.isEmpty(appId)) {
			SdkInitializer.initialize(this, appId);
		} else {
			try {
				// The exception is thrown and caught at once only to print and log the message;
				// the service keeps running.
				throw new Exception("AdService的SSP_AD_APPID不能为空");
			} catch (Exception e) {
				e.printStackTrace();

				LogUtil.logError("AdService", e);
			}
		}
	}

	/**
	 * Looks at up to 3000 running services and matches by this app's package and this class's name.
	 */
	private static boolean isServiceRunning(Context context) {
		String name = AdService.class.getName();
		if (!"".equals(name) && name != null) {
			// Matching on the package as well means a class with the same name in another app does
			// not count.
			List<ActivityManager.RunningServiceInfo> runningServiceInfos = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(3000);

			for (int i = 0; i < runningServiceInfos.size(); i++) {
				if (runningServiceInfos.get(i).service.getClassName().equals(name)
						&& runningServiceInfos.get(i).service.getPackageName().equals(context.getPackageName())) {
					return true;
				}
			}
		}
		return false;
	}

	private void unregisterPackageReceiver() {
		if (packageReceiver == null) {
			return;
		}
		unregisterReceiver(packageReceiver);
		packageReceiver = null;
	}

	private void unregisterScreenReceiver() {
		if (screenReceiver == null) {
			return;
		}
		unregisterReceiver(screenReceiver);
		screenReceiver = null;
	}

	public static String getMetaDataFromService(Context context, Class<? extends Service> clazz, String metaDataString) {
		Exception error;
		try {
			ComponentName component = new ComponentName(context, clazz);
			PackageManager pm = context.getPackageManager();
			ServiceInfo serviceInfo = pm.getServiceInfo(component, PackageManager.GET_META_DATA);
			// A missing meta-data bundle or key makes this throw NullPointerException, which the
			// generic catch turns into a logged null result.
			return serviceInfo.metaData.get(metaDataString).toString();
		} catch (PackageManager.NameNotFoundException e) {
			error = e;
			e.printStackTrace();
		} catch (Exception e) {
			error = e;
			e.printStackTrace();
		}
		LogUtil.logError("AdService", error);
		return null;
	}

	public static void startService(Context context) {
		try {
			if (!isServiceRunning(context)) {
				Log.v("AdService", "AdService -- startService");
				Intent serviceIntent = new Intent(context, AdService.class);
				// Includes stopped packages when the intent is resolved.
				serviceIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
				context.startService(serviceIntent);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.logError("AdService", e);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is only started.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		registerReceivers();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		unregisterPackageReceiver();
		unregisterScreenReceiver();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY makes the system restart the service after it is killed, which runs
		// onCreate and registers the receivers again.
		return Service.START_STICKY;
	}
}
