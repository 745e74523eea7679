package com.zenlara.sdk.adInterface;

/**
 * 开屏广告回调, 另有倒计时(秒)
 */
public interface SplashAdListener extends AdListener {
	/**
	 * Counts 5 down to 1 once a second in tests, then onAdClose.
	 */
	void onAdCountdown(int seconds);
}
