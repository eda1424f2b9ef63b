package com.gardetec.puzzle.domain

import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineExceptionHandlerUtils {

    /**
     * The handler rethrows every uncaught exception from the coroutine it is attached to.
     */
    fun createLoggable(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            throw exception
        }
}
