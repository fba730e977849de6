// Stand-in for the AppLovin MAX SDK: an interstitial, shown and closed at once, no ad server.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Unlike the MAX SDK, which loads and shows asynchronously, this stub fires every callback inside
 * loadAd and showAd and closes the ad at once.
 */
public class MaxInterstitialAd implements MaxAd {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {this.adUnitId = adUnitId;}

    public void setListener(MaxAdViewAdListener listener) {this.listener = listener;}

    public boolean isReady() {return ready;}

    public void loadAd() {
        ready = adUnitId != null && !adUnitId.trim().isEmpty();
        Log.i("AppLovinSdk", (ready ? "loaded " : "load failed ") + adUnitId);
        if (listener == null) return;
        if (ready) {listener.onAdLoaded(this);} else {listener.onAdLoadFailed(adUnitId, new MaxError() {});}
    }

    public void showAd() {
        if (!ready) {
            Log.i("AppLovinSdk", "show failed " + adUnitId);
            if (listener != null) listener.onAdDisplayFailed(this, new MaxError() {});
            return;
        }
        ready = false;
        Log.i("AppLovinSdk", "shown " + adUnitId);
        if (listener != null) listener.onAdDisplayed(this);
        Log.i("AppLovinSdk", "closed " + adUnitId);
        if (listener != null) listener.onAdHidden(this);
    }

    public void destroy() {ready = false; listener = null;}
}
