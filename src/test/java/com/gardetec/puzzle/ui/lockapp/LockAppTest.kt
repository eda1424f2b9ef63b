/*
 * Navigates from home to the lock screen through the home view model's router. It checks that the
 * screen uses the force-update layout, shows the no-work title and description, and hides both
 * buttons. The server is stopped in finally because this class has no @After.
 */
package com.gardetec.puzzle.ui.lockapp

import android.view.View
import com.gardetec.puzzle.R
import com.gardetec.puzzle.TestHost
import com.gardetec.puzzle.databinding.FragmentForceUpdateBinding
import com.gardetec.puzzle.ui.Screens
import com.gardetec.puzzle.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockAppTest {

    @Test
    fun lockScreenShowsNoWorkTextsAndNoButtons() {
        val server = TestHost.startServer()
        try {
            val controller = TestHost.launch()
            assertTrue(TestHost.idleUntil { TestHost.shown(controller) is HomeFragment })
            (TestHost.shown(controller) as HomeFragment).viewModel.router.navigateTo(Screens.Main.LockApp())
            TestHost.idle(100)
            // LockAppFragment's view is bound with FragmentForceUpdateBinding, which shows that
            // both screens share one layout.
            val views = FragmentForceUpdateBinding.bind((TestHost.shown(controller) as LockAppFragment).requireView())
            assertEquals(TestHost.app.getString(R.string.no_work_app), views.textTitle.text.toString())
            assertEquals(TestHost.app.getString(R.string.no_work_app_description), views.textDescription.text.toString())
            assertEquals(View.GONE, views.btnSkip.visibility)
            assertEquals(View.GONE, views.btnStartUpdate.visibility)
        } finally {
            server.stop()
        }
    }
}
