/*
 * Starts the ad mediation and analytics SDKs when the process starts. onCreate first builds the
 * CAS manager for banner and interstitial ads with a consent flow, then activates AppMetrica. CAS
 * reports completion asynchronously through a listener, so adManager is filled in later, not by
 * the end of onCreate.
 */
package com.gardetec.puzzle

import android.app.Application
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import dagger.hilt.android.HiltAndroidApp
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        initCasAdManager()

        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()

// Initialize AppMetrica SDK.
        AppMetrica.activate(this, config)
    }

    private fun initCasAdManager() {
        CAS.buildManager()
            .withCasId("YOUR_CAS_ID")
            .withTestAdMode(false)
            .withAdTypes(AdType.Banner, AdType.Interstitial)
            .withConsentFlow(ConsentFlow(true).withDismissListener {

            })
            .withCompletionListener { initialConfig ->
                if (initialConfig.error == null) {
                    adManager = initialConfig.manager
                }
            }
            .initialize(this)
    }

    companion object {
        /**
         * Stays null until initialization completes without error, and a failed start leaves it
         * null, so every reader must null-check it.
         */
        var adManager: MediationManager? = null
        const val TAG_APP = "com.gardetec.puzzle"
        const val VERSION_APP = 8
    }
}
