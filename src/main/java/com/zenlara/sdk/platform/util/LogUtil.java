/*
 * Logging helpers that write through android.util.Log only while verboseEnabled is true. Both
 * flags start false, and this class never sets them.
 */
package com.zenlara.sdk.platform.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

	private static boolean debugEnabled;
	private static boolean verboseEnabled;

	public static void logDebug(String tag, String msg) {
		// Debug output is controlled by the verbose flag, not by debugEnabled.
		if (isVerboseEnabled()) {
			if (TextUtils.isEmpty(tag)) {
				tag = "PAdLog";
			}
			Log.d(tag, msg);
		}
	}

	public static void logError(String tag, Throwable e) {
		// A null throwable logs an empty message at debug level.
		String msg = e != null ? e.toString() : "";

		logDebug(tag, msg);
	}

	public static boolean isDebugEnabled() {
		return debugEnabled;
	}

	public static void logVerbose(String tag, String msg) {
		if (isVerboseEnabled()) {
			if (TextUtils.isEmpty(tag)) {
				tag = "PAdLog";
			}
			Log.v(tag, msg);
		}
	}

	public static boolean isVerboseEnabled() {
		return verboseEnabled;
	}
}
