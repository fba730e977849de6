// Stand-in for the AppLovin MAX SDK: an ad that has loaded.
package com.applovin.mediation;

public interface MaxAd {}
