// Stand-in for the ironSource SDK: a banner view. A filled banner is a solid block, no ad server.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    String placement;

    IronSourceBannerLayout(Activity activity) {super(activity);}
}
