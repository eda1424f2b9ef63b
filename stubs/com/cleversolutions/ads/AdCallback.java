// Stand-in for the CAS ads SDK (com.cleversolutions.ads), which is not served: the callback of a
// full-screen ad show.
package com.cleversolutions.ads;

public interface AdCallback {

    void onShown(AdStatusHandler adStatusHandler);

    void onShowFailed(String message);

    void onClosed();

    void onClicked();

    void onComplete();
}
