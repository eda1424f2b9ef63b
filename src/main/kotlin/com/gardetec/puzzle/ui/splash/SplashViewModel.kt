/*
 * Runs the splash screen: on creation it cycles loading texts to the view, and when a referrer
 * arrives it builds a profile id, authenticates, stores the returned profile, and routes by the
 * config's version. SingleData is the shared state: getRefId writes referrer fields into it, and
 * then the authQuiz result replaces its profile. deviceId is read by getRefId for "utm" referrers,
 * so it needs its value before checkReferrer runs.
 */
package com.gardetec.puzzle.ui.splash

import android.content.res.Resources
import com.gardetec.puzzle.App
import com.gardetec.puzzle.R
import com.gardetec.puzzle.domain.LocalStorageSource
import com.gardetec.puzzle.domain.interactors.MainInteractor
import com.gardetec.puzzle.domain.models.Config
import com.gardetec.puzzle.ui.Screens
import com.gardetec.puzzle.ui.shared.SingleData
import com.gardetec.puzzle.ui.shared.viewstate.ViewState
import com.gardetec.puzzle.ui.shared.viewstate.ViewStateViewModel
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val router: Router,
    val localStorageSource: LocalStorageSource,
    private val resources: Resources,
    private val mainInteractor: MainInteractor
) : ViewStateViewModel() {

    override fun onCreated() {
        super.onCreated()
        getLoadingText()
    }

    var deviceId = ""

    /**
     * All steps run in one executeLong block: the referrer id is set on the current profile before
     * authQuiz, then the whole profile is swapped for the one returned.
     */
    fun checkReferrer(referrerId: String) {
        executeLong {
            localStorageSource.isFirstStart = true
            SingleData.profileStore.id = getRefId(referrerId)
            val info = mainInteractor.authQuiz()
            SingleData.profileStore = info.profile
            getConfigs(info.config)
        }
    }

    // Referrer is expected as "id_cactusType_contestId_cloudFlag"; "utm" referrers fall back to the device id.
    private fun getRefId(referrerId: String): String {
        val id: String
        try {
            if (referrerId.contains("utm")) {
                return deviceId
            }
            // Missing segments fall back through getOrNull, e.g. "42_red" gives id "42",
            // cactusType "red", contestId "" and cloudAm false.
            id = referrerId.split("_").getOrNull(0) ?: ""
            try {
                SingleData.cactusType = referrerId.split("_").getOrNull(1) ?: ""
                SingleData.contestId = referrerId.split("_").getOrNull(2) ?: ""
                // Any non-empty fourth segment sets cloudAm true, whatever its text.
                SingleData.cloudAm = referrerId.split("_").getOrNull(3)?.isNotEmpty() ?: false
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            return ""
        }
        return id
    }

    private fun getConfigs(list: List<Config>) {
        // A missing key and a non-numeric value (e.g. "abc", where toIntOrNull gives null) both
        // end up as version 0.
        val version =
            list.find { it.key == "version_com.gardetec.puzzle" }?.value ?: "0"
        checkUpdate(version.toIntOrNull() ?: 0)
    }

    private fun getLoadingText() {

        // Nine texts shown 2000 ms apart make the cycle last 18 seconds, after which the view
        // keeps the last text.
        val loadingTexts = listOf(
            resources.getString(R.string.splash_item1),
            resources.getString(R.string.splash_item2),
            resources.getString(R.string.splash_item3),
            resources.getString(R.string.splash_item1),
            resources.getString(R.string.splash_item2),
            resources.getString(R.string.splash_item3),
            resources.getString(R.string.splash_item1),
            resources.getString(R.string.splash_item2),
            resources.getString(R.string.splash_item3),
        )
        executeLong {
            loadingTexts.forEach {
                notifyView(ViewState.Custom(it))
                delay(2000)
            }
        }
    }

    private fun checkUpdate(version: Int) {
        // Versions up to this app's own go home; anything higher opens the update screen.
        if (App.VERSION_APP >= version) {
            goToHome()
        } else {
            goToUpdate()
        }
    }

    fun goToHome() {
        // Home navigation waits three seconds inside executeLong, while goToUpdate navigates at
        // once.
        executeLong {
            delay(3000)
            router.navigateTo(Screens.Main.Home())
        }
    }

    private fun goToUpdate() {
        router.navigateTo(Screens.Main.Update())
    }
}
