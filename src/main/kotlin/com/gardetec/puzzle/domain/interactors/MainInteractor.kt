/*
 * Declares suspending operations to check the profile, update an answer and authorize a quiz;
 * checkProfile may return null.
 */
package com.gardetec.puzzle.domain.interactors

import com.gardetec.puzzle.domain.Disposable
import com.gardetec.puzzle.domain.models.AuthRequest
import com.gardetec.puzzle.domain.models.User

interface MainInteractor : Disposable {
    suspend fun checkProfile(): User?
    suspend fun updateAnswer(answer: Int, cpm: Double): User
    suspend fun authQuiz(): AuthRequest
}
