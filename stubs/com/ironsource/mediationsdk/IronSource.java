// Stand-in for the ironSource SDK: banners and interstitials that fill at once, no ad server.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static InterstitialListener listener;
    private static boolean interstitialLoaded;

    public static void setInterstitialListener(InterstitialListener interstitialListener) {listener = interstitialListener;}

    /**
     * Fills at once and calls onInterstitialAdReady before returning, where the real SDK loads
     * over the network and reports later.
     */
    public static void loadInterstitial() {
        interstitialLoaded = true;
        Log.i("IronSource", "loaded interstitial");
        if (listener != null) listener.onInterstitialAdReady();
    }

    /**
     * Always false in this stub; the real SDK reports whether capping or pacing blocks the
     * placement.
     */
    public static boolean isInterstitialPlacementCapped(String placement) {return false;}

    public static void showInterstitial(String placement) {
        if (!interstitialLoaded || placement == null || placement.trim().isEmpty()) {
            Log.i("IronSource", "show failed " + placement);
            if (listener != null) listener.onInterstitialAdShowFailed(new IronSourceError());
            return;
        }
        interstitialLoaded = false;
        Log.i("IronSource", "shown " + placement);
        if (listener != null) {listener.onInterstitialAdOpened(); listener.onInterstitialAdShowSucceeded();}
        Log.i("IronSource", "closed " + placement);
        if (listener != null) listener.onInterstitialAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {return new IronSourceBannerLayout(activity);}

    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
        banner.placement = placement;
        if (placement == null || placement.trim().isEmpty()) {Log.i("IronSource", "load failed " + placement); return;}
        banner.setBackgroundColor(Color.rgb(230, 120, 0));
        banner.setMinimumHeight(Math.round(50 * banner.getResources().getDisplayMetrics().density));
        Log.i("IronSource", "loaded " + placement);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.setBackground(null);
        banner.setMinimumHeight(0);
        Log.i("IronSource", "destroyed " + banner.placement);
    }
}
