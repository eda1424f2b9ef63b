package com.gardetec.puzzle

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {

    // onCreate has run (analytics activated without throwing); the ad manager arrives in a later
    // main-thread message and the activity is injected from the app's graph.
    @Test
    fun startBuildsGraphAndHandsOverAdManager() {
        val server = TestHost.startServer()
        try {
            App.adManager = null
            TestHost.idle()
            assertNotNull(App.adManager)
            assertNotNull(TestHost.launch().get().navigatorHolder)
        } finally {
            server.stop()
        }
    }
}
