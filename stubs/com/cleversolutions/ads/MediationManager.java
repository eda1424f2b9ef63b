// Stand-in for the CAS ads SDK (com.cleversolutions.ads), which is not served: the ad manager that
// initialization hands over.
package com.cleversolutions.ads;

import android.app.Activity;

public interface MediationManager {

    /**
     * Starts loading an interstitial; once loaded, isInterstitialReady returns true.
     */
    void loadInterstitial();

    boolean isInterstitialReady();

    /**
     * Shows the loaded interstitial and reports to the callback. Without a loaded interstitial the
     * callback gets onShowFailed.
     */
    void showInterstitial(Activity activity, AdCallback callback);
}
