package com.gardetec.puzzle.domain

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineExceptionHandlerUtils {

    /**
     * The handler logs every uncaught exception from the coroutine it is attached to, so the
     * failure stays in that coroutine.
     */
    fun createLoggable(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Log.e("CoroutineException", exception.message, exception)
        }
}
