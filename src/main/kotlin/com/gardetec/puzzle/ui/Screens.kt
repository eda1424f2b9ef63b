/*
 * Builds the Cicerone screens for the four main fragments. Each call returns a new FragmentScreen
 * whose factory creates a new fragment instance when the navigator shows that screen, so no
 * fragment is ever reused.
 */
package com.gardetec.puzzle.ui

import com.gardetec.puzzle.ui.home.HomeFragment
import com.gardetec.puzzle.ui.lockapp.LockAppFragment
import com.gardetec.puzzle.ui.quiz.QuizFragment
import com.gardetec.puzzle.ui.update.UpdateFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

object Screens {
    object Main {
        fun Home() = FragmentScreen { HomeFragment.newInstance() }
        fun Quiz() = FragmentScreen { QuizFragment.newInstance() }
        fun Update() = FragmentScreen { UpdateFragment.newInstance() }
        fun LockApp() = FragmentScreen { LockAppFragment.newInstance() }
    }
}
