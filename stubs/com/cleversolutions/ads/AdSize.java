// Stand-in for the CAS ads SDK (com.cleversolutions.ads), which is not served: the size asked of a
// banner view. The stand-in shows no ad, so a size carries nothing.
package com.cleversolutions.ads;

import android.content.Context;

public class AdSize {

    /**
     * The 300 by 250 dp format.
     */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }

    /**
     * A banner as wide as the screen.
     */
    public static AdSize getAdaptiveBannerInScreen(Context context) {
        return new AdSize();
    }
}
