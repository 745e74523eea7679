package com.zenlara.sdk.platform;

import static com.zenlara.sdk.ad.ReflectClass.REPORTS;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.banner.BannerView;
import com.zenlara.sdk.platform.ads.AdLoader;
import com.zenlara.sdk.platform.service.AdService;
import com.zenlara.sdk.platform.status.AdConfig;
import com.zenlara.sdk.platform.ui.PBannerAd;
import com.zenlara.sdk.platform.ui.PInterstitialAd;
import com.zenlara.sdk.platform.ui.PSplashAd;
import com.zenlara.sdk.platform.ui.PSuspendAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class AdsTest extends PlatformTestBase {

    @Test
    public void bannerServedByGdtReachesListenerAndCore() {
        startService();
        PBannerAd banner = new PBannerAd(activity, box, "app", "space");
        // Constructing an ad starts AdService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AdService.class.getName(), started.getComponent().getClassName());
        RecordingListener listener = new RecordingListener();
        banner.setAdListener(listener);
        banner.setRefreshRate(30);
        banner.loadAd();
        idle();

        // The pos id shown comes from the core's status, not the "space" passed in.
        BannerView bannerView = (BannerView) box.getChildAt(0);
        assertEquals("GDT banner ssp-demo-app-banner", ((TextView) bannerView.getChildAt(0)).getText().toString());
        bannerView.performClick();
        // Opened is reported on exposure, which happens because the banner already stands in box
        // when it loads.
        assertEquals(asList("loaded", "opened", "clicked"), listener.events);
        // Only membership is checked, so the core may be told other calls, in any order.
        assertTrue(REPORTS.containsAll(asList("banner setAdListener", "banner setRefreshRate 30",
                "banner trackReport AD_IMP", "banner setLoop true", "banner trackReport AD_CLICK")));
    }

    @Test
    public void interstitialServedByGdtShowsAsPopup() {
        startService();
        PInterstitialAd interstitial = new PInterstitialAd(activity, "app", "space");
        interstitial.setAdListener(new RecordingListener());
        interstitial.loadAd();
        idle();

        // The popup shows straight after loading, with no showAd call.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        TextView ad = (TextView) ((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("GDT interstitial ssp-demo-app-interstitial", ad.getText().toString());
        ad.performClick();
        // Exact order: the core is told loadAd, then closeAd, before the impression and click
        // reports.
        assertEquals(asList("interstitial setAdListener", "interstitial loadAd", "interstitial closeAd",
                "interstitial trackReport AD_IMP", "interstitial trackReport AD_CLICK"), REPORTS);
    }

    @Test
    public void splashServedByGdtCountsDownToDismissal() {
        startService();
        View defaultView = new View(activity);
        // Starts GONE, so the check below proves the load made it visible.
        defaultView.setVisibility(View.GONE);
        RecordingListener listener = new RecordingListener();
        new PSplashAd(activity, box, "app", "space", defaultView, listener);
        idle();

        assertEquals(View.VISIBLE, defaultView.getVisibility());
        box.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The click lands after the first tick; six seconds of clock take the countdown to 1 and
        // then to the close.
        assertEquals(asList("loaded", "opened", "5s", "clicked", "4s", "3s", "2s", "1s", "closed"), listener.events);
        // Unlike the interstitial, the splash passes no setAdListener or loadAd to the core.
        assertEquals(asList("splash trackReport AD_IMP", "splash trackReport AD_CLICK"), REPORTS);
    }

    @Test
    public void floatingAdPassesOnToCore() {
        // No startService here, and loaded is reported with no idle() at all.
        PSuspendAd floating = new PSuspendAd(activity, box, "app", "space");
        RecordingListener listener = new RecordingListener();
        floating.setAdListener(listener);
        floating.setSize(200, 120);
        floating.loadAd();
        floating.showAd();

        assertEquals(asList("loaded"), listener.events);
        assertEquals(200, box.getChildAt(0).getLayoutParams().width);
        assertEquals(120, box.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void emptyPosIdReachesOnLoadFail() {
        // Empty space ids for banner, interstitial and splash, with no service started.
        AdConfig.setConfig(new AdConfig("pkg", "1.0", "name", "app", "", "", ""));
        RecordingListener bannerListener = new RecordingListener();
        PBannerAd banner = new PBannerAd(activity, box, "app", "space");
        banner.setAdListener(bannerListener);
        banner.loadAd();
        RecordingListener interstitialListener = new RecordingListener();
        PInterstitialAd interstitial = new PInterstitialAd(activity, "app", "space");
        interstitial.setAdListener(interstitialListener);
        interstitial.loadAd();
        RecordingListener splashListener = new RecordingListener();
        // A null default view is accepted.
        new PSplashAd(activity, box, "app", "space", null, splashListener);
        idle();

        // The GDT error code reaches the listener unchanged.
        assertEquals(asList("failed 5004"), bannerListener.events);
        assertEquals(asList("failed 5004"), interstitialListener.events);
        assertEquals(asList("failed 5004"), splashListener.events);
    }

    @Test
    public void bannerReusedForSameIdsAndReplacedForOthers() {
        startService();
        new PBannerAd(activity, box, "app", "space").loadAd();
        idle();
        // AdLoader.instance is shared; the same ids reuse it and its banner view.
        AdLoader loader = AdLoader.instance;
        View bannerView = box.getChildAt(0);

        new PBannerAd(activity, box, "app", "space").loadAd();
        idle();
        assertSame(loader, AdLoader.instance);
        assertEquals(1, box.getChildCount());
        assertSame(bannerView, box.getChildAt(0));

        // A new banner id makes a new loader, and the old view is replaced rather than added to.
        AdConfig.setConfig(new AdConfig("pkg", "1.0", "name", "app", "other-banner", "", ""));
        new PBannerAd(activity, box, "app", "space").loadAd();
        idle();
        assertNotSame(loader, AdLoader.instance);
        assertEquals(1, box.getChildCount());
        assertNotSame(bannerView, box.getChildAt(0));
    }

    @Test
    public void showAdPassedOnOnlyWhileSourceIs10000() {
        startService();
        PBannerAd banner = new PBannerAd(activity, box, "app", "space");
        PInterstitialAd interstitial = new PInterstitialAd(activity, "app", "space");
        banner.showAd();
        interstitial.showAd();
        // Before any load, showAd goes straight to the core.
        assertEquals(asList("banner showAd", "interstitial showAd"), REPORTS);

        banner.loadAd();
        interstitial.loadAd();
        // Cleared after the loads, so only showAd calls could show up below.
        REPORTS.clear();
        banner.showAd();
        interstitial.showAd();
        assertEquals(asList(), REPORTS);
    }
}
