/*
 * Shared base of the ad wrappers. It keeps the activity, refreshes app status through
 * ActivityTracker when constructed, and records the ad source reported through descriptionContent,
 * posting gadCreate to the main thread when that source is 1.
 */
package com.zenlara.sdk.platform.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zenlara.sdk.adInterface.AdInternalnterface;
import com.zenlara.sdk.platform.status.ActivityTracker;
import com.zenlara.sdk.platform.util.LogUtil;

public abstract class PBaseAd implements AdInternalnterface {

	public static final String AD_TRACK_IMP = "AD_IMP";
	public static final String AD_TRACK_CLICK = "AD_CLICK";
	public static final String AD_TRACK_ACTION = "AD_ACTION";
	public static final String AD_TRACK_DOWNLOAD = "AD_DOWNLOAD";

	/**
	 * PBannerAd and PInterstitialAd only show while the source still has this value.
	 */
	private int adSource = 10000;
	private Activity activity;

	public PBaseAd(Activity context) {
		activity = context;

		ActivityTracker.fetchAppStatus(activity);
	}

	// 广告来源为1时在主线程调用gadCreate
	@Override
	public void descriptionContent(int adSourceID, String type) {
		adSource = adSourceID;
		if (adSource == 1) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {

				@Override
				public void run() {
					// Exceptions from gadCreate are logged here instead of reaching the main
					// looper.
					try {
						gadCreate();
					} catch (Exception e) {
						e.printStackTrace();
						LogUtil.logError("PBaseAd", e);
					}
				}
			});
		}
	}

	protected abstract void gadCreate();

	public Activity getActivity() {
		return activity;
	}

	public int getAdSource() {
		return adSource;
	}

}
