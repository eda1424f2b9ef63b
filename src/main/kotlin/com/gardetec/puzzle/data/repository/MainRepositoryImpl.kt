/*
 * Implements MainRepository by sending profile checks, score updates and quiz authorisation to one
 * of two APIs, then mapping each reply with toUi. Every method reads the shared SingleData state
 * at call time, so changing cloudAm between calls sends later requests to the other server.
 */
package com.gardetec.puzzle.data.repository

import com.gardetec.puzzle.data.datascource.api.MainApi
import com.gardetec.puzzle.data.datascource.api.YaApi
import com.gardetec.puzzle.data.model.toApi
import com.gardetec.puzzle.data.model.toUi
import com.gardetec.puzzle.domain.CoroutineInteractor
import com.gardetec.puzzle.domain.models.AuthAcorn
import com.gardetec.puzzle.domain.models.AuthRequest
import com.gardetec.puzzle.domain.models.ScoreInfo
import com.gardetec.puzzle.domain.models.User
import com.gardetec.puzzle.domain.repository.MainRepository
import com.gardetec.puzzle.ui.shared.SingleData
import dagger.Lazy
import javax.inject.Inject

// Each call goes to the "am" server when cloud mode is on, otherwise to the "ya" server.
class MainRepositoryImpl @Inject constructor(
    private val amServer: Lazy<MainApi>,
    private val yaServer: Lazy<YaApi>,
) : CoroutineInteractor(), MainRepository {
    override suspend fun checkProfile(): User {
        // Dagger Lazy creates the API on the first get() and reuses it after that, so these calls
        // never build the server that is not selected.
        return if (SingleData.cloudAm) {
            amServer.get().acornCheckProfile(SingleData.profileStore.toApi()).toUi()
        } else {
            yaServer.get().acornCheckProfile(SingleData.profileStore.toApi()).toUi()
        }
    }

    /**
     * ScoreInfo is sent as it is, while the profile calls convert profileStore with toApi first.
     */
    override suspend fun updateAnswerWork(info: ScoreInfo): User {
        return if (SingleData.cloudAm) {
            amServer.get().acornUpdateScore(info).toUi()
        } else {
            yaServer.get().acornUpdateScore(info).toUi()
        }
    }

    override suspend fun authQuiz(): AuthRequest {
        return if (SingleData.cloudAm) {
            // Only the stored profile id is sent, wrapped in AuthAcorn.
            amServer.get().acornAuthQuiz(auth = AuthAcorn(SingleData.profileStore.id))
                .toUi()
        } else {
            yaServer.get().acornAuthQuiz(auth = AuthAcorn(SingleData.profileStore.id)).toUi()
        }
    }
}
