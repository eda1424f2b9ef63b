package com.gardetec.puzzle

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.gardetec.puzzle.domain.models.User
import com.gardetec.puzzle.stubs.GameServer
import com.gardetec.puzzle.stubs.ReferrerService
import com.gardetec.puzzle.ui.shared.SingleData
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * What the tests do as the host: the stand-in server, the device, the store's referrer service,
 * the launch, and time on the main looper.
 */
object TestHost {

    const val DEVICE_ID = "device-1"
    private const val REFERRER_ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"

    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * A stand-in server on a free port, which the app's Retrofit is pointed at. SingleData is
     * process-wide, so it starts empty for every test.
     */
    fun startServer(version: String = "8"): GameServer {
        SingleData.profileStore = User.toEmpty()
        SingleData.cactusType = ""
        SingleData.contestId = ""
        SingleData.cloudAm = false
        val server = GameServer(0, version)
        server.start()
        System.setProperty("puzzle.api.url", "http://127.0.0.1:${server.port}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        return server
    }

    /**
     * The store's install-referrer service, handing over referrer. Robolectric by default reports
     * an unbind as a disconnect, which a device never does; the splash would then reconnect
     * without end.
     */
    fun registerReferrer(referrer: String) {
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = "com.android.vending"
            versionCode = 80837300
        })
        val service = ComponentName(
            "com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
        )
        packages.addServiceIfNotPresent(service)
        packages.addIntentFilterForService(service, IntentFilter(REFERRER_ACTION))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(REFERRER_ACTION).setComponent(service), service, ReferrerService(referrer)
        )
    }

    /**
     * MainActivity as the launcher starts it. Frames wait for the clock, as on a device, so the
     * splash's animations take no time off it.
     */
    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        ShadowChoreographer.setPaused(true)
        val controller = if (intent == null) {
            Robolectric.buildActivity(MainActivity::class.java)
        } else {
            Robolectric.buildActivity(MainActivity::class.java, intent)
        }
        return controller.setup()
    }

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Lets the main looper's clock run while the server answers on its own threads, until done
     * holds; false when it never does.
     */
    fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle(100)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun shown(controller: ActivityController<MainActivity>): Fragment? =
        controller.get().supportFragmentManager.findFragmentById(R.id.pagerFragments)
}
