/*
 * Declares one release hook, which CoroutineInteractor implements by cancelling its job.
 */
package com.gardetec.puzzle.domain

interface Disposable {

    fun dispose()
}
