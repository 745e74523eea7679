package com.zenlara.sdk.platform.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.qq.e.ads.interstitial.InterstitialAD;
import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.InterstitialAdInterface;

/**
 * 加载插屏广告
 */
public class InterstitialLoader {

    private Activity activity;
    private String appId;
    private String posId;
    private static InterstitialLoader instance;
    private InterstitialAD interstitialAd = null;
    InterstitialAdInterface coreAd;

    /*
     * 创建插屏广告
     */
    public InterstitialLoader(Activity activity, String appId, String posId
            , InterstitialAdInterface coreAd) {
        // The activity and ids are not stored here; getOrCreate sets them after construction.
        // Until then loadAd and show do nothing.
        this.coreAd = coreAd;
        this.interstitialAd = new InterstitialAD(activity, appId, posId);
    }

    public static InterstitialLoader getOrCreate(
            Activity activity, String appId, String posId, InterstitialAdInterface coreAd) {
        // Holds the existing instance when its ids match the request.
        InterstitialLoader holder = null;
        if (instance != null) {
            if (instance.interstitialAd != null
                    && !TextUtils.isEmpty(instance.appId)
                    && !TextUtils.isEmpty(instance.posId)
                    && instance.appId.equals(appId) && instance.posId.equals(posId)
                    ) {
                holder = instance;
            }

            // Any existing ad is closed and destroyed before the instance is reused or replaced.
            if (instance.interstitialAd != null) {
                //关闭当前正在展示的 InterstitialAD 广告
                instance.interstitialAd.closePopupWindow();
                //销毁 InterstitialAD 广告
                instance.interstitialAd.destroy();
                instance.interstitialAd = null;
            }
        }
        if (instance == null || instance.interstitialAd == null) {
            instance = new InterstitialLoader(activity, appId, posId, coreAd);
        } else {
            instance = holder;
        }
        // Ids, activity and core ad are always overwritten with this call's values.
        instance.posId = posId;
        instance.appId = appId;
        instance.activity = activity;
        instance.coreAd = coreAd;
        return instance;
    }

    /**
     * 隐藏软键盘
     */
    public static final void hideKeyboard(Activity activity) {
        // Hides the keyboard only when the activity has a focused view with a window token.
        if (null != activity) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            if (null != activity && null != activity.getCurrentFocus() && null != activity.getCurrentFocus().getWindowToken()) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    //加载广告，收到广告后在回调中展示
    public void loadAd() {
        // Skips a finishing activity. The keyboard is hidden so it does not sit over the popup.
        if (activity != null && !activity.isFinishing() && this.interstitialAd != null) {
            this.interstitialAd.loadAD();
            hideKeyboard(activity);
        }
    }

    //设置监听
    public void setAdListener(AdListener adListener) {
        // A null listener keeps whatever listener was set before.
        if (this.interstitialAd != null && adListener != null) {
            this.interstitialAd.setADListener(new InterstitialAdListenerAdapter(this, adListener));
        }
    }

    //以弹窗形式展示插屏广告
    public void show() {
        // The core is told to close its own ad before the popup appears.
        if (coreAd != null) {
            //关闭广告
            this.coreAd.closeAd();
        }
        // The popup needs a live activity window, so a finishing activity is skipped.
        if (this.interstitialAd != null && activity != null && !activity.isFinishing()) {
            this.interstitialAd.showAsPopupWindow();
        }
    }
}
