/*
 * Declares three suspending calls: one returns the current User, one takes a ScoreInfo and returns
 * the updated User, and one returns an AuthRequest.
 */
package com.gardetec.puzzle.domain.repository

import com.gardetec.puzzle.domain.models.AuthRequest
import com.gardetec.puzzle.domain.models.ScoreInfo
import com.gardetec.puzzle.domain.models.User

interface MainRepository {
    suspend fun checkProfile(): User
    suspend fun updateAnswerWork(info: ScoreInfo): User
    suspend fun authQuiz(): AuthRequest
}
