// Stand-in for the AppLovin MAX SDK: a banner or MREC view. A filled ad is a solid block, no ad server.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAdView(String adUnitId, MaxAdFormat format, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void loadAd() {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {Log.i("AppLovinSdk", "load failed " + adUnitId); return;}
        setBackgroundColor(Color.rgb(0, 120, 215));
        setMinimumHeight(Math.round((format == MaxAdFormat.MREC ? 250 : 50) * getResources().getDisplayMetrics().density));
        Log.i("AppLovinSdk", "loaded " + adUnitId);
    }

    public void destroy() {
        setBackground(null);
        setMinimumHeight(0);
        Log.i("AppLovinSdk", "destroyed " + adUnitId);
    }
}
