/*
 * Inflates the main layout, has Ads fill its banner and native slots and preload an interstitial,
 * and asks Ads to release them on destroy.
 */
package com.welrerix.randomlive.videocall;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.welrerix.randomlive.videocall.models.Ads;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the root of activity_main to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_main, null);
        setContentView(root);
        Ads.loadBanner(this, root);
        Ads.loadNativeAd(this, root);
        Ads.loadInter(this);
    }

    @Override
    protected void onDestroy() {
        Ads.destroyAds(this);
        super.onDestroy();
    }
}
