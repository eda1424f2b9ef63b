package com.gardetec.puzzle.ui.shared.viewstate

/**
 * What a view model tells its view: any object of its own, a failure, or whether work is running.
 */
sealed class ViewState {
    data class Custom(val obj: Any) : ViewState()
    data class Error(val error: Throwable) : ViewState()
    data class Loading(val isLoading: Boolean) : ViewState()
}
