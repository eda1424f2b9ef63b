// Stand-in for the CAS ads SDK (com.cleversolutions.ads.android), which is not served: the entry
// point that builds and initializes the ad manager. Nothing goes to the network and no ad content
// exists; an interstitial is ready as soon as it is asked to load.
package com.cleversolutions.ads.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.cleversolutions.ads.AdCallback;
import com.cleversolutions.ads.AdStatusHandler;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.AdsSettings;
import com.cleversolutions.ads.ConsentFlow;
import com.cleversolutions.ads.InitialConfiguration;
import com.cleversolutions.ads.InitializationListener;
import com.cleversolutions.ads.MediationManager;

public final class CAS {

    /**
     * The cpm that every shown interstitial reports.
     */
    public static final double INTERSTITIAL_CPM = 1.5;

    public static final AdsSettings settings = new AdsSettings();

    private CAS() {
    }

    public static ManagerBuilder buildManager() {
        return new ManagerBuilder();
    }

    /**
     * Collects the manager options. The stand-in uses only the completion listener; the other
     * options are accepted and dropped.
     */
    public static final class ManagerBuilder {

        private InitializationListener completionListener;

        ManagerBuilder() {
        }

        public ManagerBuilder withCasId(String casId) {
            return this;
        }

        public ManagerBuilder withTestAdMode(boolean testAdMode) {
            return this;
        }

        public ManagerBuilder withAdTypes(AdType... adTypes) {
            return this;
        }

        public ManagerBuilder withConsentFlow(ConsentFlow consentFlow) {
            return this;
        }

        public ManagerBuilder withCompletionListener(InitializationListener listener) {
            this.completionListener = listener;
            return this;
        }

        /**
         * Creates the manager and hands it, with no error, to the completion listener in a later
         * message on the main thread, so the manager is not there yet when this returns.
         */
        public void initialize(Context context) {
            MediationManager manager = new Manager();
            InitializationListener listener = completionListener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(
                        () -> listener.onCASInitialized(new InitialConfiguration(null, manager)));
            }
        }
    }

    /**
     * Holds at most one interstitial, which a show uses up.
     */
    private static final class Manager implements MediationManager {

        private boolean interstitialReady;

        @Override
        public void loadInterstitial() {
            interstitialReady = true;
        }

        @Override
        public boolean isInterstitialReady() {
            return interstitialReady;
        }

        /**
         * Reports right away, on the calling thread: onShown with INTERSTITIAL_CPM and then
         * onClosed, or onShowFailed when nothing is loaded.
         */
        @Override
        public void showInterstitial(Activity activity, AdCallback callback) {
            if (!interstitialReady) {
                callback.onShowFailed("No interstitial is loaded");
                return;
            }
            interstitialReady = false;
            callback.onShown(new AdStatusHandler(INTERSTITIAL_CPM));
            callback.onClosed();
        }
    }
}
