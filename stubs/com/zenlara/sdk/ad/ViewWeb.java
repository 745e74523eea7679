/* Stand-in for the SDK core's web view: a plain WebView that loads the activity's intent data. */
package com.zenlara.sdk.ad;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.zenlara.sdk.adInterface.ViewBase;

class ViewWeb extends ViewBase {
    private final WebView webView;

    ViewWeb(Activity activity) {
        super(activity);
        webView = new WebView(activity);
        addView(webView);
        if (activity.getIntent().getData() != null) {
            webView.loadUrl(activity.getIntent().getData().toString());
        }
    }

    @Override
    public void onActivityResume() {
        webView.onResume();
    }

    @Override
    public void onActivityDestroy() {
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
