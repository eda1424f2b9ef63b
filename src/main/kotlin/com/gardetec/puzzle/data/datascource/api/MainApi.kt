/*
 * Declares six Retrofit suspend endpoints for rating, authentication, profile, score, hint and
 * rating reward. Paths resolve against the base URL of the Retrofit instance that creates the
 * interface. Four of the calls return an ApiProfile, and a failed call throws rather than
 * returning.
 */
package com.gardetec.puzzle.data.datascource.api

import com.gardetec.puzzle.data.model.ApiAuthRequest
import com.gardetec.puzzle.data.model.ApiProfile
import com.gardetec.puzzle.data.model.ApiRatingResponse
import com.gardetec.puzzle.domain.models.AuthAcorn
import com.gardetec.puzzle.domain.models.ByHintInfo
import com.gardetec.puzzle.domain.models.ScoreInfo
import com.gardetec.puzzle.domain.models.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MainApi {

    @POST("getGameRatingReward")
    suspend fun acornGetRatingGameReward(@Body info: User): ApiProfile

    /**
     * The only GET, so it sends no request body.
     */
    @GET("getRating")
    suspend fun acornGetRating(): ApiRatingResponse

    @POST("authQuiz")
    suspend fun acornAuthQuiz(@Body auth: AuthAcorn): ApiAuthRequest

    @POST("profile")
    suspend fun acornCheckProfile(@Body profile: ApiProfile): ApiProfile

    @POST("updateScore")
    suspend fun acornUpdateScore(@Body info: ScoreInfo): ApiProfile

    @POST("useHint")
    suspend fun acornByHint(@Body info: ByHintInfo): ApiProfile
}
