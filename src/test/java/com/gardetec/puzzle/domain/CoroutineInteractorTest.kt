/*
 * Checks that an exception thrown inside executeWithNoResult is logged at ERROR level and never
 * reaches the default uncaught-exception handler. The test swaps in a recording handler and
 * restores the previous one in finally, so later tests keep theirs.
 */
package com.gardetec.puzzle.domain

import android.util.Log
import com.gardetec.puzzle.TestHost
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
            // The wait ends on either outcome, a log entry or an uncaught exception, so a leak
            // fails fast instead of waiting out the timeout.
            assertTrue(TestHost.idleUntil(5_000) {
                ShadowLog.getLogs().any { it.throwable === error } || synchronized(uncaught) { uncaught.isNotEmpty() }
            })
            assertEquals(Log.ERROR, ShadowLog.getLogs().single { it.throwable === error }.type)
            // The pause gives a late uncaught delivery time to show up before the list is checked
            // as empty.
            Thread.sleep(100)
            assertTrue(synchronized(uncaught) { uncaught.isEmpty() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
