// Stand-in for the ironSource SDK: the banner size that Ads uses.
package com.ironsource.mediationsdk;

public enum ISBannerSize {BANNER}
