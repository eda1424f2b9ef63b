/*
 * Drives the quiz screen as a user would: launch, wait for home, press start, then answer
 * questions. The helpers find the buttons that hold the right or a wrong answer by comparing their
 * text with the view model's solving value. answer clicks and waits until the buttons can be
 * clicked again. The server's lastScore and direct posts to it show what the app reported. show
 * and reopen compare fragment and profile identities, so each test waits for a fresh screen and,
 * when asked, a fresh server profile before it asserts anything.
 */
package com.gardetec.puzzle.ui.quiz

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.gardetec.puzzle.App
import com.gardetec.puzzle.MainActivity
import com.gardetec.puzzle.R
import com.gardetec.puzzle.TestHost
import com.gardetec.puzzle.stubs.GameServer
import com.gardetec.puzzle.ui.Screens
import com.gardetec.puzzle.ui.home.HomeFragment
import com.gardetec.puzzle.ui.shared.SingleData
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.MediationManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    /**
     * Each test starts its own server inside openQuiz; stopServer relies on that having run.
     */
    private lateinit var server: GameServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var quiz: QuizFragment

    @After
    fun stopServer() = server.stop()

    // From launch to home, then the start button, as a user goes; the quiz's start reads the profile.
    private fun openQuiz(referrer: String?) {
        server = TestHost.startServer()
        // The referrer is registered before launch so the splash screen reads it. With a referrer
        // the profile gets an id and comes from the server.
        referrer?.let { TestHost.registerReferrer(it) }
        controller = TestHost.launch()
        assertTrue(TestHost.idleUntil { TestHost.shown(controller) is HomeFragment })
        val home = TestHost.shown(controller)!!.requireView()
        // The server profile is waited for only when there is a referrer, since without one
        // nothing is fetched.
        show(referrer != null) { home.findViewById<View>(R.id.start)!!.performClick() }
    }

    // Shows a new quiz screen and waits for it and, with fromServer, for its profile from the server.
    private fun show(fromServer: Boolean, go: () -> Unit) {
        // The old profile object is kept by reference. A server reply replaces
        // SingleData.profileStore with another object, so the !== check below detects the refresh.
        val profile = SingleData.profileStore
        val old = TestHost.shown(controller)
        go()
        assertTrue(TestHost.idleUntil {
            val shown = TestHost.shown(controller)
            // shown !== old is needed because reopen swaps one QuizFragment for another, and a
            // plain type check would pass at once.
            shown is QuizFragment && shown !== old && (!fromServer || SingleData.profileStore !== profile)
        })
        quiz = TestHost.shown(controller) as QuizFragment
    }

    private fun reopen(fromServer: Boolean) =
        show(fromServer) { quiz.viewModel.router.replaceScreen(Screens.Main.Quiz()) }

    private fun <T : View> v(id: Int): T = quiz.requireView().findViewById<T>(id)!!
    private val buttons get() = listOf(v<Button>(R.id.variant1), v<Button>(R.id.variant2))
    /**
     * The right answer as text, compared with the button labels.
     */
    private val solving get() = quiz.viewModel.solving.toString()
    private fun score() = JsonParser.parseString(server.lastScore ?: "{}").asJsonObject
    private fun shows(drawable: Int) =
        shadowOf(v<View>(R.id.tackContainer).background).createdFromResId == drawable

    // A button with the right (or a wrong) answer; a question without one is answered first.
    private fun pick(right: Boolean): Button {
        while (true) {
            // If neither button is of the wanted kind, the first button is answered to move on to
            // a new question, and the search repeats.
            buttons.firstOrNull { (it.text.toString() == solving) == right }?.let { return it }
            answer(buttons[0])
        }
    }

    // Clicks and waits for the next question.
    private fun answer(button: Button) {
        button.performClick()
        // The buttons stay unclickable while an answer is shown, so their becoming clickable again
        // marks the next question.
        assertTrue(TestHost.idleUntil { buttons[0].isClickable })
    }

    private fun assertLevel(level: Int, progress: Int) {
        assertEquals("Level $level", v<TextView>(R.id.lvl).text.toString())
        assertEquals(progress, v<ProgressBar>(R.id.progressLevel).progress)
        assertEquals(20, v<ProgressBar>(R.id.progressLevel).max)
    }

    // Another client adding to the stored profile, or reading it.
    private fun post(path: String, body: String): JsonObject {
        // Goes straight to the server rather than through the proxyless app client, as another
        // client would.
        val c = URL("http://127.0.0.1:${server.port}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    @Test
    fun answersLockTheQuestionAndAdsAndLevelsReachTheServer() {
        openQuiz("utm_source=x")
        val text = v<TextView>(R.id.quiz)
        // Operands run from 1 to 12 and the operator is -, + or *, with "?" in place of the
        // result.
        assertTrue(text.text.matches(Regex("([1-9]|1[0-2]) [-+*] ([1-9]|1[0-2]) = \\?")))
        assertTrue(buttons.any { it.text.toString() == solving })
        assertEquals(View.VISIBLE, v<View>(R.id.nativeCas).visibility)
        assertEquals(View.VISIBLE, v<View>(R.id.bannerCas).visibility)

        pick(true).performClick()
        assertTrue(shows(R.drawable.placewin))
        assertEquals(1, SingleData.profileStore.answers)
        assertEquals(quiz.viewModel.solvingText, text.text.toString())
        // At 1400 ms after the click the buttons are still locked. By 1600 ms the next question is
        // shown with the neutral background and "= ?".
        TestHost.idle(1400)
        assertFalse(buttons.any { it.isClickable })
        TestHost.idle(200)
        assertTrue(buttons.all { it.isClickable } && shows(R.drawable.place))
        assertTrue(text.text.endsWith("= ?"))
        // One right answer puts level 0 at progress 1 of 20.
        assertLevel(0, 1)

        val wrong = pick(false)
        val answers = SingleData.profileStore.answers
        wrong.performClick()
        // A wrong answer shows the lose background and leaves the answer count unchanged.
        assertTrue(shows(R.drawable.placelose))
        assertEquals(answers, SingleData.profileStore.answers)
        assertTrue(TestHost.idleUntil { buttons[0].isClickable })

        // An interstitial comes within seven answers and reports every right answer so far.
        while (score().get("cpm")?.asDouble != 1.5) {
            assertTrue(SingleData.profileStore.answers < 12)
            answer(pick(true))
        }
        assertEquals(TestHost.DEVICE_ID, score().get("profileId").asString)
        assertEquals(SingleData.profileStore.answers, score().get("answers").asInt)

        // The twentieth answer completes the level, whose report brings the server to 20.
        while (SingleData.profileStore.answers < 20) answer(pick(true))
        // Once the count reaches 20, the level report carries cpm 0.0. A direct profile read then
        // shows 20 answers stored on the server.
        assertTrue(TestHost.idleUntil { score().get("cpm").asDouble == 0.0 })
        assertEquals(20, post("profile", "{\"id\":\"${TestHost.DEVICE_ID}\"}").get("answers").asInt)
    }

    /**
     * A MediationManager whose readiness and show behaviour each case chooses.
     */
    private fun adManager(ready: Boolean, show: (AdCallback) -> Unit) = object : MediationManager {
        override fun loadInterstitial() {}
        override fun isInterstitialReady() = ready
        override fun showInterstitial(activity: Activity, callback: AdCallback) = show(callback)
    }

    // Seven answers always reach an ad; one that is never ready, fails, closes unseen or has no
    // manager must still lead to the next question.
    @Test
    fun anAdThatCannotShowLetsTheQuizGoOn() {
        openQuiz("utm_source=x")
        // There are four cases in turn: never ready, failing to show, closing without onShown, and
        // no manager at all.
        val managers = listOf(
            adManager(false) {}, adManager(true) { it.onShowFailed("no fill") }, adManager(true) { it.onClosed() }, null
        )
        for (manager in managers) {
            // Setting App.adManager directly overrides whatever CAS initialisation handed over.
            App.adManager = manager
            // Seven right answers reach the point where an ad is due. answer's wait fails if any
            // case stalls the quiz.
            repeat(7) { answer(pick(true)) }
        }
    }

    @Test
    fun onStartRefreshesTheProfileAndShowsServerErrors() {
        openQuiz("utm_source=x")
        // Another client adds 45 answers. reopen(true) waits until the new screen has fetched
        // them, and 45 = 2 × 20 + 5 gives level 2 with progress 5.
        post("updateScore", "{\"profileId\":\"${TestHost.DEVICE_ID}\",\"answers\":45}")
        reopen(true)
        assertEquals(45, SingleData.profileStore.answers)
        assertLevel(2, 5)

        // With the server stopped the refresh on start fails. So reopen does not wait for a
        // profile; it waits for the error view, with both answer buttons gone.
        server.stop()
        reopen(false)
        assertTrue(TestHost.idleUntil { v<View>(R.id.error).visibility == View.VISIBLE })
        assertTrue(buttons.all { it.visibility == View.GONE })
    }

    @Test
    fun withoutProfileIdAnswersStayInLocalStorage() {
        // Without a referrer the profile id stays empty, and answers go only to the view model's
        // local storage.
        openQuiz(null)
        assertEquals("", SingleData.profileStore.id)
        answer(pick(true))
        val storage = quiz.viewModel.localStorageSource
        assertEquals(1, storage.answers)

        // Writing 45 into local storage and reopening shows that the screen reads it on start,
        // giving level 2 with progress 5.
        storage.answers = 45
        reopen(false)
        assertEquals(45, SingleData.profileStore.answers)
        assertLevel(2, 5)
    }
}
