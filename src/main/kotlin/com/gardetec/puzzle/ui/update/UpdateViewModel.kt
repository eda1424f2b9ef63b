package com.gardetec.puzzle.ui.update

import com.gardetec.puzzle.ui.shared.viewstate.ViewStateViewModel
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Exposes the injected router so UpdateFragment can go home; keeps no view state of its own.
 */
@HiltViewModel
class UpdateViewModel @Inject constructor(
    val router: Router
) : ViewStateViewModel() {

}
