package com.zenlara.sdk.platform;

import static com.zenlara.sdk.ad.ReflectClass.REPORTS;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.qq.e.comm.managers.status.APPStatusDelegate;
import com.qq.e.comm.managers.status.AppInfo;
import com.zenlara.sdk.adInterface.ViewBase;
import com.zenlara.sdk.platform.reflect.DexJarLoader;
import com.zenlara.sdk.platform.reflect.SdkProvider;
import com.zenlara.sdk.platform.service.AdService;
import com.zenlara.sdk.platform.status.ActivityTracker;
import com.zenlara.sdk.platform.status.AdConfig;
import com.zenlara.sdk.platform.ui.ActivityWeb;
import com.zenlara.sdk.platform.util.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

public class PlatformTest extends PlatformTestBase {

    @Test
    public void webScreenShowsCoreWebViewAndPassesOnLifecycle() {
        // The intent's data URI is what the core's WebView loads.
        Intent intent = new Intent(app, ActivityWeb.class).setData(Uri.parse("https://ads.test/landing"));
        ActivityController<ActivityWeb> controller = Robolectric.buildActivity(ActivityWeb.class, intent).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        WebView webView = (WebView) ((ViewBase) content.getChildAt(0)).getChildAt(0);
        assertEquals("https://ads.test/landing", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).wasOnResumeCalled());
        // The loading toast text must match exactly.
        assertEquals("加载中，请稍后", ShadowToast.getTextOfLatestToast());

        shadowOf(webView).setCanGoBack(true);
        // Back goes to the WebView's history while it can go back.
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // Destroying the activity is passed on to the core view.
        controller.destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void serviceStartsUnlessRunningAndRegistersReceiversWhileCreated() {
        AdService.startService(app);
        assertEquals(AdService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AdService.class);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setServices(Collections.singletonList(running));
        // Nothing is started while ActivityManager lists AdService as running.
        AdService.startService(app);
        assertNull(shadowOf(app).getNextStartedService());

        ServiceController<AdService> service = Robolectric.buildService(AdService.class).create();
        // Creating the service registers two receivers, and destroying it unregisters both.
        assertEquals(2, shadowOf(app).getRegisteredReceivers().size());
        assertEquals(asList("init ssp-demo-app"), REPORTS);
        service.destroy();
        assertEquals(0, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void missingAppIdLeavesReceiversRegistered() {
        ServiceInfo info = new ServiceInfo();
        info.name = AdService.class.getName();
        info.packageName = app.getPackageName();
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        // A service entry with no meta-data gives no app id, so init is never reported, yet the
        // receivers still work.
        Robolectric.buildService(AdService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        assertEquals(asList("changeScreenStatus " + Intent.ACTION_SCREEN_ON), REPORTS);
    }

    @Test
    public void packageBroadcastsReachCoreAppSetUp() {
        startService();
        // The core gets the package name from the data URI, without the scheme.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.added.app")));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.replaced.app")));
        idle();
        assertEquals(asList("appSetUp com.added.app", "appSetUp com.replaced.app"), REPORTS);
    }

    @Test
    public void screenBroadcastsReachCoreChangeScreenStatus() {
        startService();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
        assertEquals(asList("changeScreenStatus " + Intent.ACTION_SCREEN_OFF,
                "changeScreenStatus " + Intent.ACTION_USER_PRESENT), REPORTS);

        // A core class that is no ReflectClassInterface leaves the provider empty: the broadcast is skipped.
        SdkProvider.classCache.put("com.zenlara.sdk.ad.ReflectClass", Object.class);
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            idle();
            assertEquals(2, REPORTS.size());
        } finally {
            SdkProvider.classCache.clear();
        }
    }

    @Test
    public void otherBroadcastActionsAreIgnored() {
        startService();
        // PACKAGE_REMOVED reaches no core call.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.removed.app")));
        idle();
        assertEquals(asList(), REPORTS);
    }

    @Test
    public void appStatusRegistersGdtDelegateFromCoreJson() {
        startService();
        ActivityTracker.fetchAppStatus(app);
        APPStatusDelegate delegate = AppInfo.getAppStatusDelegate();
        // getAPPID ignores its argument.
        assertEquals("ssp-demo-app", delegate.getAPPID("ignored"));
        assertEquals("com.zenlara.example", delegate.getAPPName(app));
        assertEquals("Zenlara Example", delegate.getAPPRealName(app));
        assertEquals("1.0", delegate.getAPPVersion(app));
    }

    @Test
    public void badStatusJsonLeavesConfigUnsetUntilALaterCall() {
        // Before the service runs, the core has a null app id and its status gives no config.
        ActivityTracker.fetchAppStatus(app);
        assertNull(AdConfig.getInstance());

        startService();
        ActivityTracker.fetchAppStatus(app);
        AdConfig config = AdConfig.getInstance();
        assertEquals("ssp-demo-app-splash", AdConfig.getSplashSpaceId());
        // Once a config is set, a later fetch keeps it even after the core is re-initialized with
        // another app.
        new SdkProvider(app).getSDKClass().init(app, "other-app");
        ActivityTracker.fetchAppStatus(app);
        assertSame(config, AdConfig.getInstance());
    }

    @Test
    public void coreLoadsFromAssetJarAndHandsOutItsParts() {
        // Clearing both caches forces a fresh copy from assets and a new class loader.
        SdkProvider.classCache.clear();
        DexJarLoader.dexClassLoader = null;
        SdkProvider provider = new SdkProvider(app);
        // The asset jar is copied to files/ssp/adbase.jar.
        assertTrue(new File(app.getFilesDir(), "ssp/adbase.jar").length() > 0);
        assertNotNull(DexJarLoader.dexClassLoader);
        assertTrue(SdkProvider.classCache.containsKey("com.zenlara.sdk.ad.ReflectClass"));
        assertNotNull(provider.getBannerAd());
        assertNotNull(provider.getInterstitialAd());
        assertNotNull(provider.getSplashAd());
        assertNotNull(provider.getSuspendAd());
        assertNotNull(provider.getSDKClass());
        assertNotNull(provider.getViewWeb(activity));
        assertEquals("1", provider.apiVersion());
        assertEquals("1.0.0-standin", provider.sdkVersion());
    }

    @Test
    public void filesAppendOverwriteDeleteAndCopyAssets() throws Exception {
        File file = FileUtil.getFile(app, "data.txt");
        assertEquals(new File(app.getFilesDir(), "data.txt"), file);
        FileUtil.writeFile("data.txt", "ab".getBytes(), app);
        // writeFile appends, so two writes give "abcd"; writeFileSafely overwrites.
        FileUtil.writeFile("data.txt", "cd".getBytes(), app);
        assertEquals("abcd", new String(Files.readAllBytes(file.toPath())));
        FileUtil.writeFileSafely("ef".getBytes(), app, "data.txt");
        assertEquals("ef", new String(Files.readAllBytes(file.toPath())));
        FileUtil.deleteFile("data.txt", app);
        assertFalse(file.exists());

        File copied = FileUtil.copyAssetToFile(app, "ssp/adbase.jar");
        assertEquals(FileUtil.getFile(app, "ssp/adbase.jar"), copied);
        assertTrue(copied.length() > 0);
        // A missing asset gives null rather than an exception.
        assertNull(FileUtil.copyAssetToFile(app, "ssp/missing.jar"));
    }
}
