/*
 * Starts the server with config version "9" so the app opens the update screen. The test checks
 * the update title and description, then the two buttons. Update should start an ACTION_VIEW
 * intent for the app's store page, and skip should go home. The server is stopped in finally
 * because the class has no @After.
 */
package com.gardetec.puzzle.ui.update

import android.content.Intent
import com.gardetec.puzzle.R
import com.gardetec.puzzle.TestHost
import com.gardetec.puzzle.databinding.FragmentForceUpdateBinding
import com.gardetec.puzzle.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    @Test
    fun updateOpensStorePageAndSkipGoesHome() {
        val server = TestHost.startServer("9")
        try {
            val controller = TestHost.launch()
            assertTrue(TestHost.idleUntil { TestHost.shown(controller) is UpdateFragment })
            val views = FragmentForceUpdateBinding.bind(TestHost.shown(controller)!!.requireView())
            assertEquals(TestHost.app.getString(R.string.force_update_title), views.textTitle.text.toString())
            assertEquals(TestHost.app.getString(R.string.force_update_description), views.textDescription.text.toString())

            views.btnStartUpdate.performClick()
            // Robolectric's shadow records started activities; nextStartedActivity takes the
            // intent launched by the update button.
            val started = shadowOf(controller.get()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("market://details?id=com.gardetec.puzzle", started.dataString)

            views.btnSkip.performClick()
            // A short idle lets the navigation to home run before the check.
            TestHost.idle(100)
            assertTrue(TestHost.shown(controller) is HomeFragment)
        } finally {
            server.stop()
        }
    }
}
