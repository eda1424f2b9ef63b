/*
 * Runs suspend work on the IO dispatcher under one SupervisorJob and logs each block's uncaught
 * exception. Dispose cancels that job, so blocks launched afterwards start already cancelled.
 */
package com.gardetec.puzzle.domain

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class CoroutineInteractor : CoroutineScope, Disposable {

    /**
     * Because this is a supervisor, one failing block leaves its siblings running.
     */
    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    fun executeWithNoResult(
        work: suspend (() -> Unit)
    ) {
        launch(CoroutineExceptionHandlerUtils.createLoggable()) {
            work()
        }
    }

    override fun dispose() {
        job.cancel()
    }
}
