package com.gardetec.puzzle

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardetec.puzzle.stubs.GameServer
import com.gardetec.puzzle.ui.home.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Starts the app in its host here, Robolectric, as a launcher would: the stand-in game server on
 * this machine, the device's ANDROID_ID, then MainActivity from the launcher intent. Prints what
 * each screen shows until the home screen. Run by the README's start command, not with the tests.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = GameServer(Integer.getInteger("puzzle.server.port", 0), "8")
        server.start()
        System.setProperty("puzzle.api.url", "http://127.0.0.1:${server.port}/")
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        try {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // Frames wait for the clock, as on a device, so the splash's animations take no time off it.
            ShadowChoreographer.setPaused(true)
            val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
            var shown = ""
            val end = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val screen = activity.supportFragmentManager.findFragmentById(R.id.pagerFragments)
                val now = "${screen?.javaClass?.simpleName}: ${texts(activity.window.decorView)}"
                if (now != shown) {
                    println(now)
                    shown = now
                }
                if (screen is HomeFragment) break
                Thread.sleep(10)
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
