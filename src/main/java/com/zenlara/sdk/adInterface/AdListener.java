package com.zenlara.sdk.adInterface;

/**
 * 广告回调, 由接入的app实现
 */
public interface AdListener {
	void onLoadSuccess();

	/**
	 * Tests get code 5004 here when a space id from AdConfig is empty.
	 */
	void onLoadFail(int code, String msg);

	void onAdOpen();

	void onAdClick();

	void onAdClose();
}
