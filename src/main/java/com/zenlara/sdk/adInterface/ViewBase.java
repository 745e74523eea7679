package com.zenlara.sdk.adInterface;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 核心提供的页面视图, 由ActivityWeb显示并转交生命周期
 */
public abstract class ViewBase extends FrameLayout {
	public ViewBase(Context context) {
		super(context);
	}

	/**
	 * Called from the activity's onResume; in tests the core's WebView resumes here.
	 */
	public abstract void onActivityResume();

	public abstract void onActivityDestroy();
}
