package com.welrerix.randomlive.videocall.models;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.welrerix.randomlive.videocall.R;

public class Ads {
    public static String jsonUrl = "https://config.example/data/settings.json";
    private static String adNetwork = "applovin";

    public static String ironSrc_appkey = "YOUR_IRONSOURCE_APP_KEY";
    public static String ironSrcInter = "DefaultInterstitial";
    public static String ironSrcBanner = "DefaultBanner";

    public static String applovinInter = "YOUR_APPLOVIN_INTERSTITIAL_ID";
    public static String applovinBanner = "YOUR_APPLOVIN_BANNER_ID";
    public static String applovinNative = "YOUR_APPLOVIN_NATIVE_ID";
    public static String applovinNative1 = "YOUR_APPLOVIN_NATIVE_ID";

    public static void setAdNetwork(String adNetwork_) {adNetwork = adNetwork_;}
    public static String getAdNetwork() {return adNetwork;}

    private static MaxAdView nativeView;
    private static MaxAdView nativeView1;
    private static MaxAdView adView;
    private static IronSourceBannerLayout ironSourceBannerLayout;
    private static MaxInterstitialAd interstitialAd;

    public static void loadBanner(Activity activity, LinearLayout linearLayout) {
        //Checks which ad network is in use and loads either the ironSource banner or the applovin banner.
        System.out.println(adNetwork);
        // Only the exact, case-sensitive value "irnSrc" selects ironSource; every other value,
        // including the default "applovin", takes the AppLovin path. adNetwork must not be null,
        // since equals is called on it here and in the other dispatch methods.
        if (adNetwork.equals("irnSrc")) {
            irnSrcBanner(activity, linearLayout);
        } else {applovinBanner(activity, linearLayout);}
    }

    public static void loadInter(Activity activity) {
        //Checks which ad network is in use and loads either the ironSource interstitial or the applovin interstitial.
        if (adNetwork.equals("irnSrc")) {
            irnSrcInter( activity);
        } else {applovinInter( activity);}
    }

    public static void loadInters1(Activity activity) {
        //Checks which ad network is in use and loads either the ironSource interstitial or the applovin interstitial.
        System.out.println(adNetwork);
        if (adNetwork.equals("irnSrc")) {irnSrcInter1(activity);
        } else {applovinInter1(activity);}
    }

    /**
     * Loads an ironSource interstitial and shows it as soon as it is ready. On a load or show
     * failure it hands over to irnSrcInter, whose listener replaces this one, so later loads only
     * preload and do not auto-show.
     */
    public static void irnSrcInter1(Activity activity)
    {
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial(ironSrcInter);
            }

            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             * @param ironSourceError - IronSourceError object which represents the reason of load failure
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // Falls back to a plain preload, so the retry stays ready for showIner instead of
                // popping up on its own.
                irnSrcInter(activity);
                System.out.println("Intersitial Failed to Load");
            }

            /**
             * Invoked when the Interstitial Ad Unit is opened
             */
            @Override
            public void onInterstitialAdOpened() {}

            /*
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override
            public void onInterstitialAdClosed() {
            }

            @Override
            public void onInterstitialAdShowSucceeded() {}
            /**
             * Invoked when Interstitial ad failed to show.
             * @param error - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {irnSrcInter(activity);System.out.println("Show interstitial not available");}
            @Override
            public void onInterstitialAdClicked() {}
        });

        IronSource.loadInterstitial();
        IronSource.isInterstitialPlacementCapped(ironSrcInter);
    }

    public static void applovinInter1(Activity activity)
    {
        // Replaces any interstitial held in the shared field, so showIner afterwards acts on this
        // instance.
        if ( interstitialAd != null ) { interstitialAd.destroy(); }
        interstitialAd = new MaxInterstitialAd( applovinInter , activity );
        interstitialAd.setListener( new MaxAdViewAdListener()
        {
            @Override
            public void onAdLoaded(final MaxAd ad ){   if ( interstitialAd.isReady() ) { interstitialAd.showAd();}}
            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error ) {applovinInter(activity);}
            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error ){applovinInter(activity);}
            @Override
            public void onAdClicked(final MaxAd ad ) {}
            @Override
            public void onAdCollapsed(final MaxAd ad) {}
            @Override
            public void onAdDisplayed(final MaxAd ad ) {}
            @Override
            public void onAdExpanded(final MaxAd ad ) {}
            @Override
            public void onAdHidden(final MaxAd ad ) {}
        } );
        interstitialAd.loadAd();
    }

    /**
     * On the AppLovin path, loadInter or loadInters1 must run first; otherwise interstitialAd is
     * still null when showApplovin reads it.
     */
    public static void showIner() {
        if (adNetwork.equals("irnSrc")) {
            showIrnSrc();
        } else {
            showApplovin();
        }
    }

    /**
     * loadBanner must have run first so that the banner it shows (adView or ironSourceBannerLayout) is set.
     */
    public static void destroyAds(Activity activity) {
        //Checks which ad network is in use and destroys either an ironSource banner or the applovin banner.
        //Then destroys the applovin MREC that loadNativeAd shows on either network.
        if (adNetwork.equals("irnSrc")) {
            IronSource.destroyBanner(ironSourceBannerLayout);
        }else{adView.destroy();}
        if ( nativeView != null ) { nativeView.destroy(); }
    }



    public static void loadNativeAd(Activity activity, LinearLayout linearLayout)
    {
        //Loads an applovin MREC ad into the nativeView container.
        nativeView = new MaxAdView( applovinNative, MaxAdFormat.MREC, activity );
        // The given layout must contain R.id.nativeView. Each call adds another MREC view without
        // removing earlier ones, and the field keeps only the latest.
        LinearLayout nativeContainer = linearLayout.findViewById( R.id.nativeView);
        nativeContainer.addView( nativeView);
        nativeView.loadAd();
    }

    private static void applovinBanner(Activity activity, LinearLayout linearLayout) {

        //for applovin ad unit (banner)
        adView = new MaxAdView( applovinBanner, MaxAdFormat.BANNER, activity );
        // The given layout must contain R.id.adContainer. The banner is inserted at index 0 so it
        // sits above existing children, full width with height wrapping its content.
        LinearLayout adContainer =linearLayout.findViewById(R.id.adContainer);
        LinearLayout.LayoutParams adParams = new
                LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        adContainer.addView( adView, 0, adParams );
        adView.loadAd();


    }
    private static void applovinInter(Activity activity) {
        //for applovin ad unit (interstitial)
        if ( interstitialAd != null ) { interstitialAd.destroy(); }
        interstitialAd = new MaxInterstitialAd( applovinInter , activity );
        interstitialAd.loadAd();
    }
    private static void showApplovin() {
        //This method will be called when we required to show ads.
        if ( interstitialAd.isReady() ) { interstitialAd.showAd();
        } else { Log.d( "Error", "Failed to load Interstitial Ad, wait until the initialization completed" );}
    }


    private static void irnSrcBanner(Activity activity, LinearLayout linearLayout)
    {
        //ironSource banner ads.
        LinearLayout adContainer =linearLayout.findViewById(R.id.adContainer);ironSourceBannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        // Same placement as the AppLovin banner: first child of adContainer, full width.
        adContainer.addView( ironSourceBannerLayout, 0, layoutParams );
        IronSource.loadBanner(ironSourceBannerLayout, ironSrcBanner);
    }


    /**
     * Keeps an ironSource interstitial preloaded: it reloads after the ad is closed and after any
     * load or show failure. A load failure starts another load straight away, with no delay or
     * count in this code.
     */
    private static void irnSrcInter(Activity activity)
    {
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
            }

            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             * @param ironSourceError - IronSourceError object which represents the reason of load failure
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                irnSrcInter(activity);
                System.out.println("Intersitial Failed to Load");
            }

            /**
             * Invoked when the Interstitial Ad Unit is opened
             */
            @Override
            public void onInterstitialAdOpened() {}

            /*
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override
            public void onInterstitialAdClosed() {irnSrcInter(activity);}

            @Override
            public void onInterstitialAdShowSucceeded() {}
            /**
             * Invoked when Interstitial ad failed to show.
             * @param error - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {irnSrcInter(activity);System.out.println("Show interstitial not available");}
            @Override
            public void onInterstitialAdClicked() {}
        });

        IronSource.loadInterstitial();
        IronSource.isInterstitialPlacementCapped(ironSrcInter);
    }

    private static void showIrnSrc() {
        //This method will be called when we required to show ads.
        IronSource.showInterstitial(ironSrcInter);
    }
}
