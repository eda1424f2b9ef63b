package com.gardetec.puzzle.ui.shared.viewstate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class ViewStateViewModel : ViewModel() {

    /**
     * An unlimited channel, not a state flow, so every state reaches the view once and in order,
     * including those sent before the view starts collecting.
     */
    private val viewStateChannel = Channel<ViewState>(Channel.UNLIMITED)

    val viewState: Flow<ViewState> = viewStateChannel.receiveAsFlow()

    // Called by the fragment from its onCreate.
    open fun onCreated() {}

    suspend fun notifyView(state: ViewState) {
        viewStateChannel.send(state)
    }

    // For callers outside a coroutine: sends the state from viewModelScope.
    fun notifyViewSuspend(state: ViewState) {
        viewModelScope.launch {
            notifyView(state)
        }
    }

    /**
     * Runs block in viewModelScope between Loading(true) and Loading(false). A failure becomes
     * ViewState.Error; cancellation is passed on, so a cleared view model stops quietly.
     */
    fun executeLong(block: suspend () -> Unit) {
        viewModelScope.launch {
            notifyView(ViewState.Loading(true))
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                notifyView(ViewState.Error(e))
            }
            notifyView(ViewState.Loading(false))
        }
    }
}
