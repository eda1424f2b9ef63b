package com.gardetec.puzzle

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardetec.puzzle.ui.home.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app in its host here, Robolectric, as a launcher would: the stand-in game server on
 * this machine, the device's ANDROID_ID, then MainActivity from the launcher intent. Prints what
 * each screen shows until the home screen. Run by the README's start command, not with the tests.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = TestHost.startServer()
        try {
            val controller = TestHost.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            var shown = ""
            TestHost.idleUntil(60_000) {
                val screen = TestHost.shown(controller)
                val now = "${screen?.javaClass?.simpleName}: ${texts(controller.get().window.decorView)}"
                if (now != shown) {
                    println(now)
                    shown = now
                }
                screen is HomeFragment
            }
        } finally {
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
