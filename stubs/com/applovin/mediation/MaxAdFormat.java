// Stand-in for the AppLovin MAX SDK: the ad formats that Ads uses.
package com.applovin.mediation;

public enum MaxAdFormat {BANNER, MREC}
