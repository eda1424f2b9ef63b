/*
 * Links a view model's ViewState stream to a fragment's view. onCreate tells the view model the
 * fragment was created, and onViewCreated collects states and passes each kind to one of three
 * hooks that subclasses override. Collection runs in the view's lifecycle scope, so it ends when
 * the view is destroyed and starts again with each new view.
 */
package com.gardetec.puzzle.ui.shared.viewstate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

abstract class SingleViewStateFragment<VM : ViewStateViewModel>(layoutId: Int) : Fragment(layoutId) {

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must have viewModel ready by this point, before any view exists.
        viewModel.onCreated()
    }

    /**
     * States are followed only while the view is started; those sent meanwhile wait in the view
     * model's channel and arrive when it starts again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The view model's flow reads from a channel, so each state is taken by one
                // collector only and handled once, even when collection stops and restarts.
                viewModel.viewState.collect { state ->
                    when (state) {
                        is ViewState.Custom -> onCustomViewStateChanged(state.obj)
                        is ViewState.Error -> onErrorViewStateChanged(state.error)
                        is ViewState.Loading -> onLoadingViewStateChanged(state.isLoading)
                    }
                }
            }
        }
    }

    open fun onCustomViewStateChanged(obj: Any) {}

    open fun onErrorViewStateChanged(error: Throwable) {}

    open fun onLoadingViewStateChanged(isLoading: Boolean) {}
}
