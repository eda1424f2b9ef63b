/*
 * Launches the app against a local GameServer, waits for HomeFragment, and then checks the level
 * text and the start button. levelFor writes a profile to SingleData and navigates to Home again.
 * The newly shown fragment then reads that profile, and its lvlv text is returned.
 */
package com.gardetec.puzzle.ui.home

import com.gardetec.puzzle.R
import com.gardetec.puzzle.TestHost
import com.gardetec.puzzle.databinding.FragmentHomeBinding
import com.gardetec.puzzle.domain.models.User
import com.gardetec.puzzle.stubs.GameServer
import com.gardetec.puzzle.ui.Screens
import com.gardetec.puzzle.ui.quiz.QuizFragment
import com.gardetec.puzzle.ui.shared.SingleData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private lateinit var server: GameServer
    private lateinit var home: HomeFragment

    @Before
    fun reachHome() {
        server = TestHost.startServer()
        val controller = TestHost.launch()
        // idleUntil returns false on timeout, and assertTrue turns that into a failure.
        assertTrue(TestHost.idleUntil { TestHost.shown(controller) is HomeFragment })
        home = TestHost.shown(controller) as HomeFragment
    }

    @After
    fun stop() = server.stop()

    // Opens home again for profile and returns the level it shows.
    private fun levelFor(profile: User): String {
        SingleData.profileStore = profile
        // The router of the first home's view model opens a new Home screen, which replaces the
        // fragment held in home.
        home.viewModel.router.navigateTo(Screens.Main.Home())
        TestHost.idle(100)
        // The new fragment is read from the container, because home still points at the replaced
        // one.
        val shown = home.parentFragmentManager.findFragmentById(R.id.pagerFragments)!!
        return FragmentHomeBinding.bind(shown.requireView()).lvlv.text.toString()
    }

    @Test
    fun levelIsAnswersOverRate() {
        // With 45 answers and rate 15 the level is 45/15 = 3. With rate 0 the result, Level 2,
        // matches 45 over 20.
        assertEquals("Level 3", levelFor(User("p", 45, 15)))
        assertEquals("Level 2", levelFor(User("p", 45, 0)))
        // commit writes synchronously, so the 60 answers are stored before Home reads them. With
        // an empty id the level is 60 over 20 = 3.
        TestHost.app.getSharedPreferences("PrefsStorageSource", 0).edit().putInt("answers", 60).commit()
        assertEquals("Level 3", levelFor(User("", 0, 0)))
    }

    @Test
    fun startOpensQuiz() {
        // The click goes through the first home's view, whose fragment is still the one shown.
        FragmentHomeBinding.bind(home.requireView()).start.performClick()
        TestHost.idle(100)
        assertTrue(home.parentFragmentManager.findFragmentById(R.id.pagerFragments) is QuizFragment)
    }
}
