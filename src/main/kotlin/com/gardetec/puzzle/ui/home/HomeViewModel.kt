/*
 * Hilt-built view model for the home screen with no state or logic of its own. It exposes the
 * router and local storage so HomeFragment can navigate and read the saved answer count.
 */
package com.gardetec.puzzle.ui.home

import android.content.res.Resources
import com.gardetec.puzzle.domain.LocalStorageSource
import com.gardetec.puzzle.domain.interactors.MainInteractor
import com.gardetec.puzzle.ui.shared.viewstate.ViewStateViewModel
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    val router: Router,
    val localStorageSource: LocalStorageSource,
    private val resources: Resources,
    private val mainInteractor: MainInteractor

) : ViewStateViewModel() {

}
