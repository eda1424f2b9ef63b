/*
 * Runs MainActivity under Robolectric against the local game server, with the referrer service
 * answering utm_source=x. The tests check four things: launch extras are copied into SingleData,
 * and each new intent starts again at a fresh splash; back is ignored; navigation waits for
 * resume; and a denied notification permission is handled differently with and without a
 * rationale. SingleData is cleared before each test by startServer, and the server is stopped
 * after each test.
 */
package com.gardetec.puzzle

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gardetec.puzzle.stubs.GameServer
import com.gardetec.puzzle.ui.Screens
import com.gardetec.puzzle.ui.home.HomeFragment
import com.gardetec.puzzle.ui.lockapp.LockAppFragment
import com.gardetec.puzzle.ui.shared.SingleData
import com.gardetec.puzzle.ui.splash.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: GameServer

    @Before
    fun start() {
        server = TestHost.startServer()
        // The splash binds to this service during launch, so every test needs it registered before
        // launching.
        TestHost.registerReferrer("utm_source=x")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun extrasApplyAndEveryIntentShowsSplash() {
        val controller = TestHost.launch(
            Intent(TestHost.app, MainActivity::class.java).putExtra("key", "k1")
                .putExtra("cactusType", "red").putExtra("contestId", "7").putExtra("serv", "on")
        )
        val first = TestHost.shown(controller)
        assertTrue(first is SplashFragment)
        // The extras reach SingleData by the time the splash is shown, and serv "on" shows up as
        // cloudAm true.
        assertEquals(listOf("red", "7", true), listOf(SingleData.cactusType, SingleData.contestId, SingleData.cloudAm))

        // A new intent with a blank key resets the extras: cactusType falls back to Acorn,
        // contestId to empty and cloudAm to false. A new SplashFragment replaces the first one.
        controller.newIntent(Intent().putExtra("key", " "))
        TestHost.idle(100)
        assertTrue(TestHost.shown(controller) is SplashFragment)
        assertNotSame(first, TestHost.shown(controller))
        assertEquals(listOf("Acorn", "", false), listOf(SingleData.cactusType, SingleData.contestId, SingleData.cloudAm))
        // The utm referrer keeps the stored id, so the server's profile is the key's.
        assertTrue(TestHost.idleUntil { TestHost.shown(controller) is HomeFragment })
        assertEquals("k1", SingleData.profileStore.id)
    }

    @Test
    fun backDoesNothingAndNavigatorFollowsResume() {
        val controller = TestHost.launch()
        assertTrue(TestHost.idleUntil { TestHost.shown(controller) is HomeFragment })
        // Home is still shown after back, so back neither pops the screen nor finishes the
        // activity.
        controller.get().onBackPressed()
        TestHost.idle(100)
        assertTrue(TestHost.shown(controller) is HomeFragment)

        // While paused, the navigator is detached, so the router holds the command and applies it
        // only once the activity resumes.
        controller.pause()
        (TestHost.shown(controller) as HomeFragment).viewModel.router.navigateTo(Screens.Main.LockApp())
        TestHost.idle(100)
        assertTrue(TestHost.shown(controller) is HomeFragment)
        controller.resume()
        TestHost.idle(100)
        assertTrue(TestHost.shown(controller) is LockAppFragment)
    }

    // Denies the notification request through the activity's result path and presses Yes on the
    // dialog that follows.
    private fun denyAndAccept(activity: MainActivity) {
        // During launch, the activity requested exactly one permission, and it was the
        // notification permission.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // Calls the activity's own result handler directly, as the system would after the user
        // denies.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        TestHost.idle(100)
        // The title shows that this is the push-permission dialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            activity.getString(R.string.push_dialog_title),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        )
        // Cleared so that any activity started afterwards comes only from pressing Yes.
        shadowOf(activity).clearNextStartedActivities()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.idle(100)
    }

    @Test
    fun deniedWithoutRationaleOffersSettings() {
        val activity = TestHost.launch().get()
        denyAndAccept(activity)
        // With no rationale shown, Yes opens this app's details page in system settings, where the
        // user can grant the permission by hand.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:com.gardetec.puzzle", started.dataString)
    }

    @Test
    fun deniedWithRationaleAsksAgain() {
        // With the rationale flag set, pressing Yes must ask for the permission again instead of
        // opening settings.
        shadowOf(TestHost.app.packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val activity = TestHost.launch().get()
        val first = shadowOf(activity).lastRequestedPermission
        denyAndAccept(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Nothing was started, and a new request replaced the one made at launch.
        assertNotSame(first, shadowOf(activity).lastRequestedPermission)
    }
}
