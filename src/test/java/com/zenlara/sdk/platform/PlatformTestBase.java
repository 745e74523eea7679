package com.zenlara.sdk.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.zenlara.sdk.ad.ReflectClass;
import com.zenlara.sdk.adInterface.SplashAdListener;
import com.zenlara.sdk.platform.ads.AdLoader;
import com.zenlara.sdk.platform.reflect.SdkProvider;
import com.zenlara.sdk.platform.service.AdService;
import com.zenlara.sdk.platform.status.AdConfig;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Robolectric host with the statics that outlive a test reset: the core starts uninitialized. */
@RunWith(RobolectricTestRunner.class)
public abstract class PlatformTestBase {
    protected Application app;
    protected Activity activity;
    protected FrameLayout box;

    @Before
    public void resetStatics() {
        app = RuntimeEnvironment.getApplication();
        // AdConfig and AdLoader are static and outlive each test, so both are cleared here.
        AdConfig.setConfig(null);
        AdLoader.instance = null;
        // A null app id puts the core back to no app, so status fetches fail until the service
        // starts.
        new SdkProvider(app).getSDKClass().init(app, null);
        // Cleared after the reset init, so that init call is never counted.
        ReflectClass.REPORTS.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new FrameLayout(activity);
        activity.setContentView(box);
    }

    /** Creates AdService as Android does, which hands the manifest's SSP app id to the core. */
    protected void startService() {
        Robolectric.buildService(AdService.class).create();
        // Drops the service's own init report, so tests see only what follows.
        ReflectClass.REPORTS.clear();
    }

    protected static void idle() {
        // Runs tasks already due but does not advance the clock; countdowns need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records what an ad reports to the host's listener. */
    protected static class RecordingListener implements SplashAdListener {
        /**
         * Events in the order the ad reported them.
         */
        public final List<String> events = new ArrayList<String>();

        @Override
        public void onLoadSuccess() {
            events.add("loaded");
        }

        @Override
        public void onLoadFail(int code, String msg) {
            events.add("failed " + code);
        }

        @Override
        public void onAdOpen() {
            events.add("opened");
        }

        @Override
        public void onAdClick() {
            events.add("clicked");
        }

        @Override
        public void onAdClose() {
            events.add("closed");
        }

        @Override
        public void onAdCountdown(int seconds) {
            events.add(seconds + "s");
        }
    }
}
