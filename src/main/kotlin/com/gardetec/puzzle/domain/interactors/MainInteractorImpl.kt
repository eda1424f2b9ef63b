package com.gardetec.puzzle.domain.interactors

import com.gardetec.puzzle.domain.CoroutineInteractor
import com.gardetec.puzzle.domain.LocalStorageSource
import com.gardetec.puzzle.domain.models.AuthRequest
import com.gardetec.puzzle.domain.models.ScoreInfo
import com.gardetec.puzzle.domain.models.User
import com.gardetec.puzzle.domain.repository.MainRepository
import com.gardetec.puzzle.ui.shared.SingleData

import javax.inject.Inject

class MainInteractorImpl @Inject constructor(
    private val dataSource: MainRepository,
    val localStorageSource: LocalStorageSource
) : CoroutineInteractor(), MainInteractor {

    override suspend fun checkProfile(): User? {
        // Without a profile id only the locally stored answers are available
        return if (SingleData.profileStore.id.isBlank()) {
            // This writes answers onto the shared SingleData profile itself, so every holder of
            // profileStore sees the change.
            SingleData.profileStore.answers = localStorageSource.answers
            SingleData.profileStore
        } else {
            dataSource.checkProfile()
        }
    }

    override suspend fun updateAnswer(answer: Int, cpm: Double): User {
        // Only an empty id takes the local path, where answer and cpm are not sent and the stored
        // answers are returned.
        if (SingleData.profileStore.id.length == 0) {
            SingleData.profileStore.answers = localStorageSource.answers
            return SingleData.profileStore
        } else {
            // The profile id and contest id are read from SingleData at call time, so they must be
            // set before this runs.
            return dataSource.updateAnswerWork(
                ScoreInfo(
                    SingleData.profileStore.id,
                    answer,
                    0,
                    SingleData.contestId,
                    cpm
                )
            )
        }
    }

    override suspend fun authQuiz(): AuthRequest {
        return dataSource.authQuiz()

    }
}
