// Stand-in for the CAS ads SDK (com.cleversolutions.ads.android), which is not served: a banner
// view that layouts can inflate. It stays an empty FrameLayout; loading only tells the listener
// that an ad loaded, and only when the view has a manager.
package com.cleversolutions.ads.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdViewListener;
import com.cleversolutions.ads.MediationManager;

public class CASBannerView extends FrameLayout {

    private MediationManager manager;
    private AdViewListener adListener;

    public CASBannerView(Context context) {
        super(context);
    }

    public CASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null manager leaves the view unable to load.
     */
    public void setManager(MediationManager manager) {
        this.manager = manager;
    }

    /**
     * The stand-in shows nothing, so the size is not kept.
     */
    public void setSize(AdSize size) {
    }

    public void setAdListener(AdViewListener listener) {
        this.adListener = listener;
    }

    /**
     * Reports onAdViewLoaded right away when the view has a manager, and nothing without one.
     */
    public void loadNextAd() {
        if (manager != null && adListener != null) {
            adListener.onAdViewLoaded(this);
        }
    }

    /**
     * Drops the manager and the listener, so later loads report nothing.
     */
    public void destroy() {
        manager = null;
        adListener = null;
    }
}
