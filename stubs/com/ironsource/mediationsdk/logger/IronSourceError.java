// Stand-in for the ironSource SDK: why an ad failed to load or show.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {}
