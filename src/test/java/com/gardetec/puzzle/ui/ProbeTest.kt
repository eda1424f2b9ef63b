package com.gardetec.puzzle.ui

import com.gardetec.puzzle.TestHost
import com.gardetec.puzzle.ui.home.HomeFragment
import com.gardetec.puzzle.ui.shared.SingleData
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    @Test
    fun splashGoesHomeWithReferrer() {
        val server = TestHost.startServer()
        TestHost.registerReferrer("utm_source=x")
        val controller = TestHost.launch()
        assertTrue(TestHost.idleUntil { TestHost.shown(controller) is HomeFragment })
        assertEquals(TestHost.DEVICE_ID, SingleData.profileStore.id)
        assertEquals(20, SingleData.profileStore.rate)
        server.stop()
    }
}
