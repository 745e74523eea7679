package com.zenlara.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenlara.sdk.ad.ReflectClass;
import com.zenlara.sdk.platform.service.AdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Runs the example app under Robolectric as Android runs it: the SDK's AdService, kept from the
 * app's earlier start (START_STICKY), is created, the activity is set up and the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() {
        // Created first, so the core has the app id before any ad asks for it.
        Robolectric.buildService(AdService.class).create();
        Robolectric.buildActivity(ExampleActivity.class).setup();
        // Six seconds covers the splash countdown from 5 to 1 and its close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        for (String call : ReflectClass.REPORTS) {
            System.out.println("core was told: " + call);
        }
    }
}
