package com.gardetec.puzzle.domain

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class CoroutineInteractorTest {

    @Test
    fun failedWorkIsLoggedAndContained() {
        val uncaught = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            val error = IOException("offline")
            object : CoroutineInteractor() {}.executeWithNoResult { throw error }
            val end = System.currentTimeMillis() + 5_000
            while (ShadowLog.getLogs().none { it.throwable === error } && synchronized(uncaught) { uncaught.isEmpty() }) {
                assertTrue(System.currentTimeMillis() < end)
                Thread.sleep(10)
            }
            assertEquals(Log.ERROR, ShadowLog.getLogs().single { it.throwable === error }.type)
            Thread.sleep(100)
            assertTrue(synchronized(uncaught) { uncaught.isEmpty() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
