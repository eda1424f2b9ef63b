/*
 * Checks PrefsStorageSource over the shared preferences that AppModule provides. Missing keys read
 * as empty strings, zero counts and false. Values written through one source are read back by a
 * second source, which shows that they are stored in the preferences file and not held in the
 * instance.
 */
package com.gardetec.puzzle.data

import com.gardetec.puzzle.TestHost
import com.gardetec.puzzle.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsStorageSourceTest {

    // A new source over the app's preferences file, as the graph builds it.
    private fun source() = PrefsStorageSource(AppModule().provideSharedPreferences(TestHost.app))

    @Test
    fun missingKeysReadEmpty() {
        // Robolectric gives each test fresh preferences, so no key is stored yet.
        val empty = source()
        assertEquals(listOf("", "", "", "", 0, 0, false), with(empty) {
            listOf(deviceId, userId, email, emailDate, answers, quizCount, isFirstStart)
        })
    }

    @Test
    fun writesReadBackInANewSource() {
        with(source()) {
            answers = 12
            quizCount = 3
            saveDeviceId("d")
            saveUserId("u")
            saveEmail("e")
            changeEmailDate("2024-01-02")
            changeIsFirstStart(true)
        }
        // A second source must see every write, including the date string exactly as saved.
        assertEquals(listOf("d", "u", "e", "2024-01-02", 12, 3, true), with(source()) {
            listOf(deviceId, userId, email, emailDate, answers, quizCount, isFirstStart)
        })
    }
}
