package com.gardetec.puzzle.ui.lockapp

import com.gardetec.puzzle.ui.shared.viewstate.ViewStateViewModel
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * Exposes only the injected router and keeps no view state of its own.
 */
class LockAppViewModel @Inject constructor(
        val router:Router
) : ViewStateViewModel() {

}
