/*
 * Drives MainActivity through Robolectric and checks Ads against the AppLovin and ironSource
 * classes, which log each load, show, close and destroy under their own tag. Each test reads the
 * ad views Ads put into adContainer and nativeView and compares the logged messages in order. The
 * network choice and interstitial ids are static fields of Ads, so tests that change them rely on
 * resetAds to put them back.
 */
package com.welrerix.randomlive.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.welrerix.randomlive.videocall.models.Ads;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Read when each test instance is built, before the test edits the static ids.
     */
    private final String applovinInter = Ads.applovinInter;
    private final String ironSrcInter = Ads.ironSrcInter;

    /**
     * Runs after every test, failing or not; without it a changed network or id would carry into
     * later tests.
     */
    @After
    public void resetAds() {
        Ads.setAdNetwork("applovin");
        Ads.applovinInter = applovinInter;
        Ads.ironSrcInter = ironSrcInter;
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * First child of the container with that id, where Ads puts its ad view; an empty container
     * gives null.
     */
    private static View child(ActivityController<MainActivity> controller, int id) {
        return ((ViewGroup) controller.get().findViewById(id)).getChildAt(0);
    }

    @Test
    public void startShowsApplovinBannerAndMrecPreloadsInterstitialAndDestroyEmptiesBanner() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View banner = child(controller, R.id.adContainer);
        View mrec = child(controller, R.id.nativeView);
        assertTrue(banner instanceof MaxAdView && mrec instanceof MaxAdView);
        // With Robolectric's default density of 1, the 50 dp banner and 250 dp MREC minimum
        // heights come out as 50 and 250 pixels.
        assertEquals(50, banner.getHeight());
        assertEquals(250, mrec.getHeight());
        assertEquals(((View) banner.getParent()).getWidth(), banner.getWidth());
        assertEquals(List.of("loaded " + Ads.applovinBanner, "loaded " + Ads.applovinNative, "loaded " + applovinInter), log("AppLovinSdk"));
        controller.destroy();
        assertNull(banner.getBackground());
        // The fourth entry, after the three loads, is the banner's destroy.
        assertEquals("destroyed " + Ads.applovinBanner, log("AppLovinSdk").get(3));
    }

    @Test
    public void applovinShowInerShowsThePreloadThenFindsNothingReady() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLog.clear();
        // The first call uses the interstitial preloaded during setup and nothing reloads it after
        // the close, so the second call finds none ready.
        Ads.showIner();
        assertEquals(List.of("shown " + applovinInter, "closed " + applovinInter), log("AppLovinSdk"));
        Ads.showIner();
        assertEquals(List.of("Failed to load Interstitial Ad, wait until the initialization completed"), log("Error"));
    }

    @Test
    public void applovinLoadInters1ShowsOnceLoadedAndFallsBackToPreloadOnFailure() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLog.clear();
        // A blank id makes the load fail, logged as "load failed " plus that space; two such
        // entries mean the failure triggers one more load, and nothing is shown.
        Ads.applovinInter = " ";
        Ads.loadInters1(activity);
        assertEquals(List.of("load failed  ", "load failed  "), log("AppLovinSdk"));
        Ads.applovinInter = applovinInter;
        Ads.loadInters1(activity);
        // Entries 0 and 1 are the earlier failures; subList throws if fewer than five entries were
        // logged.
        assertEquals(List.of("loaded " + applovinInter, "shown " + applovinInter, "closed " + applovinInter), log("AppLovinSdk").subList(2, 5));
    }

    @Test
    public void ironSourceStartShowsItsBannerAndShowInerReloadsAfterCloseAndDestroyEmptiesTheShownBanner() {
        Ads.setAdNetwork("irnSrc");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View banner = child(controller, R.id.adContainer);
        assertTrue(banner instanceof IronSourceBannerLayout);
        assertEquals(50, banner.getHeight());
        // The MREC slot still gets an AppLovin view when ironSource is chosen.
        assertTrue(child(controller, R.id.nativeView) instanceof MaxAdView);
        Ads.showIner();
        controller.destroy();
        assertNull(banner.getBackground());
        // The second "loaded interstitial" comes after the close, so on this path a shown
        // interstitial is reloaded; AppLovin lines go under another tag.
        assertEquals(List.of("loaded " + Ads.ironSrcBanner, "loaded interstitial", "shown " + ironSrcInter, "closed " + ironSrcInter,
                "loaded interstitial", "destroyed " + Ads.ironSrcBanner), log("IronSource"));
    }

    @Test
    public void ironSourceLoadInters1ShowsAtOnceAndOnShowFailureOnlyPreloads() {
        Ads.setAdNetwork("irnSrc");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLog.clear();
        Ads.loadInters1(activity);
        assertEquals(List.of("loaded interstitial", "shown " + ironSrcInter, "closed " + ironSrcInter), log("IronSource"));
        ShadowLog.clear();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures what Ads prints; the finally block restores System.out even if the call throws.
        System.setOut(new PrintStream(printed, true));
        try {
            Ads.ironSrcInter = "";
            Ads.loadInters1(activity);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Show interstitial not available"));
        // An empty placement makes the show fail, logged as "show failed " with nothing after it,
        // and a fresh load follows.
        assertEquals(List.of("loaded interstitial", "show failed ", "loaded interstitial"), log("IronSource"));
    }

    @Test
    public void onlyTheExactNetworkNameSelectsIronSource() {
        // The match is case-sensitive: lowercase irnsrc falls back to AppLovin.
        Ads.setAdNetwork("irnsrc");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(child(controller, R.id.adContainer) instanceof MaxAdView);
        assertFalse(log("AppLovinSdk").isEmpty());
        assertTrue(log("IronSource").isEmpty());
    }
}
