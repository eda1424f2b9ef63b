/*
 * Hilt-built view model for the lock screen; it holds only the injected router.
 */
package com.gardetec.puzzle.ui.lockapp

import com.gardetec.puzzle.ui.shared.viewstate.ViewStateViewModel
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LockAppViewModel @Inject constructor(
        val router:Router
) : ViewStateViewModel() {

}
