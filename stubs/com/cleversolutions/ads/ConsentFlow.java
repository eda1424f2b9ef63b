// Stand-in for the CAS ads SDK (com.cleversolutions.ads), which is not served: the consent flow
// options passed to the manager builder. The stand-in shows no consent form, so it keeps neither
// the flag nor the listener.
package com.cleversolutions.ads;

public class ConsentFlow {

    /**
     * Called when the consent form is dismissed.
     */
    public interface OnDismissListener {
        void onConsentFlowDismissed();
    }

    public ConsentFlow(boolean enabled) {
    }

    /**
     * Returns this flow so calls can be chained.
     */
    public ConsentFlow withDismissListener(OnDismissListener listener) {
        return this;
    }
}
