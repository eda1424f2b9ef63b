/*
 * Shows a splash screen that fades in three views on staggered delays. It then picks a device id
 * and reads the Play install referrer for the view model to check. The fragment reacts to
 * view-state payloads by their type: a Boolean goes home, a String replaces the loading text, and
 * an Int starts a second referrer read that first marks a first start. A referrer read that fails
 * passes an empty string to its callback. An error matching the 404 message shows a notice and
 * still goes home, while any other error only shows a snackbar.
 */
package com.gardetec.puzzle.ui.splash

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.gardetec.puzzle.R
import com.gardetec.puzzle.databinding.FragmentSplashBinding
import com.gardetec.puzzle.ui.shared.SingleData
import com.gardetec.puzzle.ui.shared.viewstate.SingleViewStateFragment
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SingleViewStateFragment::class)
class SplashFragment : Hilt_SplashFragment<SplashViewModel>(R.layout.fragment_splash) {

    /**
     * The animations are held in fields so that onDestroy can cancel them.
     */
    private var animationLogo: Animation? = null
    private var animationS1: Animation? = null
    private var animationS2: Animation? = null

    override val viewModel: SplashViewModel by viewModels()

    private val binding by viewBinding<FragmentSplashBinding>(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationLogo = AnimationUtils.loadAnimation(requireContext(), R.anim.alpha)
        animationS1 = AnimationUtils.loadAnimation(requireContext(), R.anim.alpha)
        animationS2 = AnimationUtils.loadAnimation(requireContext(), R.anim.alpha)
        // All three views use the same fade resource, and the offsets in milliseconds set their
        // order: s1 at 0, s2 at 1000 and the logo at 2000.
        animationLogo?.startOffset = 2000
        animationS1?.startOffset = 0
        animationS2?.startOffset = 1000

        binding.logo.startAnimation(animationLogo)
        binding.s1.startAnimation(animationS1)
        binding.s2.startAnimation(animationS2)

        val androidID =
            Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)

        // A stored profile id takes precedence over the device's Android ID
        viewModel.deviceId = SingleData.profileStore.id.takeIf { it.isNotBlank() } ?: androidID!!
        // Runs after deviceId is set so the id is ready when the referrer is checked.
        getReferral(viewModel::checkReferrer)
    }

    /**
     * Any payload type other than these three is ignored.
     */
    override fun onCustomViewStateChanged(obj: Any) {
        when (obj) {
            is Boolean -> { viewModel.goToHome() }
            is String -> {
                binding.loading.text = obj
            }
            is Int -> {
                // The Int's value is not used and only triggers a new referrer read.
                getReferral(::onReferrerSuccess)
            }
        }
    }

    private fun onReferrerSuccess(referrerId: String) {
        // The first-start flag is set before the check is requested.
        viewModel.localStorageSource.isFirstStart = true
        viewModel.checkReferrer(referrerId)
    }

    /**
     * Each call builds and connects its own client, and the callback runs only from the listener
     * once setup finishes.
     */
    private fun getReferral(cb: (String) -> Unit) {
        val client = InstallReferrerClient.newBuilder(requireActivity()).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Any failure to read the referrer is reported as an empty referrer
                when (responseCode) {
                    InstallReferrerResponse.OK -> {
                        try {
                            // The first property is the referrer details, and the second is the
                            // referrer string taken from them.
                            val response = client.installReferrer.installReferrer
                            cb.invoke(response)
                        } catch (e: Exception) {
                            cb.invoke("")
                        }
                    }
                    InstallReferrerResponse.SERVICE_UNAVAILABLE -> cb.invoke("")
                    InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> cb.invoke("")
                    else -> cb.invoke("")
                }
                // The connection is closed after the callback returns, whichever branch ran.
                client.endConnection()
            }

            // This reconnects with the same listener, so the callback can still run when the new
            // setup finishes.
            override fun onInstallReferrerServiceDisconnected() {
                client.startConnection(this)
            }
        })
    }

    override fun onErrorViewStateChanged(error: Throwable) {
        // The error is recognised only by comparing its message text with the localized 404
        // string.
        if (error.message == getString(R.string.http_404_not_found)) {
            Snackbar.make(requireView(), getString(R.string.not_found_ref_404), Snackbar.LENGTH_LONG).show()
            viewModel.goToHome()
        } else {
            Snackbar.make(requireView(), getString(R.string.error_base), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        animationLogo?.cancel()
        animationS1?.cancel()
        animationS2?.cancel()
        super.onDestroy()
    }

    /**
     * Loading states have no visual effect on this screen.
     */
    override fun onLoadingViewStateChanged(isLoading: Boolean) {}

    companion object {
        fun newInstance() = SplashFragment()
    }
}
