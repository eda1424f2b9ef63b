/*
 * Launches the app under different referrers and server states and checks where the splash screen
 * leads. It checks the profile id, contest fields and cloud mode written to SingleData. It also
 * checks the timing of the move to home, the update screen for a newer config version, the cycling
 * loading texts, and the error snackbars. Each test starts its own GameServer, which the @After
 * method stops when one exists.
 */
package com.gardetec.puzzle.ui.splash

import android.widget.TextView
import com.gardetec.puzzle.R
import com.gardetec.puzzle.TestHost
import com.gardetec.puzzle.databinding.FragmentSplashBinding
import com.gardetec.puzzle.stubs.GameServer
import com.gardetec.puzzle.ui.home.HomeFragment
import com.gardetec.puzzle.ui.shared.SingleData
import com.gardetec.puzzle.ui.update.UpdateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /**
     * Nullable so that stop also works when a test never started a server.
     */
    private var server: GameServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    private fun snackbar(controller: ActivityController<*>): String? =
        controller.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun text(id: Int) = TestHost.app.getString(id)

    // Without a referrer service the referrer reads as empty, which carries an empty profile id.
    @Test
    fun withoutReferrerServiceGoesHomeWithoutProfileId() {
        server = TestHost.startServer()
        val controller = TestHost.launch()
        assertTrue(TestHost.idleUntil { TestHost.shown(controller) is HomeFragment })
        assertEquals("", SingleData.profileStore.id)
    }

    @Test
    fun utmReferrerMeansDeviceIdAndHomeFollowsThreeSecondsLater() {
        server = TestHost.startServer()
        TestHost.registerReferrer("utm_source=google-play")
        val controller = TestHost.launch()
        // A rate equal to NEW_PROFILE_RATE shows that the server profile has arrived.
        assertTrue(TestHost.idleUntil { SingleData.profileStore.rate == GameServer.NEW_PROFILE_RATE })
        assertEquals(TestHost.DEVICE_ID, SingleData.profileStore.id)
        // At 2850 ms the splash is still shown, and by 3050 ms home is, which brackets the
        // three-second delay.
        TestHost.idle(2850)
        assertTrue(TestHost.shown(controller) is SplashFragment)
        TestHost.idle(200)
        assertTrue(TestHost.shown(controller) is HomeFragment)
    }

    @Test
    fun contestReferrerSetsProfileAndCloudMode() {
        server = TestHost.startServer()
        // The assertions show the parts split on underscores into profile id, cactus type and
        // contest id, with the trailing "1" turning cloud mode on.
        TestHost.registerReferrer("42_red_7_1")
        val controller = TestHost.launch()
        assertTrue(TestHost.idleUntil { TestHost.shown(controller) is HomeFragment })
        assertEquals(listOf("42", "red", "7", true),
            listOf(SingleData.profileStore.id, SingleData.cactusType, SingleData.contestId, SingleData.cloudAm))
        assertEquals(GameServer.NEW_PROFILE_RATE, SingleData.profileStore.rate)
    }

    @Test
    fun newerConfigVersionOpensUpdate() {
        // A config version of "9", above the "8" the server otherwise returns, sends the app to
        // the update screen.
        server = TestHost.startServer("9")
        val controller = TestHost.launch()
        assertTrue(TestHost.idleUntil { TestHost.shown(controller) is UpdateFragment })
    }

    @Test
    fun loadingTextsCycleEveryTwoSeconds() {
        server = TestHost.startServer()
        val controller = TestHost.launch()
        val loading = FragmentSplashBinding.bind(TestHost.shown(controller)!!.requireView()).loading
        assertEquals(text(R.string.splash_item1), loading.text.toString())
        // After 2000 ms the loading text has moved from the first item to the second.
        TestHost.idle(2000)
        assertEquals(text(R.string.splash_item2), loading.text.toString())
    }

    @Test
    fun serverDownShowsErrorAndStays() {
        // The server is stopped before launch, so its port refuses connections.
        server = TestHost.startServer().apply { stop() }
        val controller = TestHost.launch()
        assertTrue(TestHost.idleUntil { snackbar(controller) == text(R.string.error_base) })
        // Five more seconds without navigation show that the splash stays after the error.
        TestHost.idle(5000)
        assertTrue(TestHost.shown(controller) is SplashFragment)
    }

    // Under a base URL where the server knows no path, authQuiz answers 404.
    @Test
    fun notFoundShowsReferralNotFoundAndGoesHome() {
        server = TestHost.startServer()
        // Set before launch, so under /missing/ the authQuiz path is unknown to the server and it
        // answers 404.
        System.setProperty("puzzle.api.url", "http://127.0.0.1:${server!!.port}/missing/")
        val controller = TestHost.launch()
        assertTrue(TestHost.idleUntil { snackbar(controller) == text(R.string.not_found_ref_404) })
        // The not-found snackbar appears before home, and home follows afterwards.
        assertFalse(TestHost.shown(controller) is HomeFragment)
        assertTrue(TestHost.idleUntil { TestHost.shown(controller) is HomeFragment })
    }
}
