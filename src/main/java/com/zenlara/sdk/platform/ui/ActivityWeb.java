/*
 * Hosts the web view from SdkProvider as the activity content and forwards destroy, resume and key
 * events to it.
 */
package com.zenlara.sdk.platform.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.zenlara.sdk.adInterface.ViewBase;
import com.zenlara.sdk.platform.reflect.SdkProvider;

public class ActivityWeb  extends BaseActivity {
	
	private ViewBase webView;

	@Override
	protected void onCreateFunc(Bundle savedInstanceState) {
		webView = (new SdkProvider(this)).getViewWeb(this);
		// With no view the activity stays blank, and the null checks skip every later forward.
		if (webView == null)
			return;
		setContentView(webView);
	}
	
	@Override
	protected void onDestroy() {
		if (webView != null)
			webView.onActivityDestroy();
		super.onDestroy();
		}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (webView != null)
			webView.onKeyDown(keyCode, event);
		// The key always goes on to the default handling too, whatever the view did with it.
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (webView != null) {
			webView.onActivityResume();
		}
		
		Toast.makeText(this, "加载中，请稍后", Toast.LENGTH_LONG).show();
	}
}
