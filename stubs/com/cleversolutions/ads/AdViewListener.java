// Stand-in for the CAS ads SDK (com.cleversolutions.ads), which is not served: the listener of a
// banner view.
package com.cleversolutions.ads;

import com.cleversolutions.ads.android.CASBannerView;

public interface AdViewListener {

    void onAdViewLoaded(CASBannerView casBannerView);

    void onAdViewPresented(CASBannerView casBannerView, AdStatusHandler adStatusHandler);

    void onAdViewFailed(CASBannerView casBannerView, AdError adError);

    void onAdViewClicked(CASBannerView casBannerView);
}
