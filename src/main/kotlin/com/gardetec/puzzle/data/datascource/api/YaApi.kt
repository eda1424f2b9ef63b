/*
 * Mirrors MainApi method for method, with the same names, request bodies and response types, but
 * maps each call to an opaque path segment instead of a readable one. Because the signatures
 * match, both interfaces decode into the same models, and code written against one result type
 * works with either.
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

interface YaApi {

    /**
     * Path segments are used verbatim, so each must match the server's route exactly.
     */
    @POST("d4eav8ae1u8aiikbpqii")
    suspend fun acornGetRatingGameReward(@Body info: User): ApiProfile

    @GET("d4ecar29a9qbcq1ooudj")
    suspend fun acornGetRating(): ApiRatingResponse

    @POST("d4etjm0rpsbt62ffkl9e")
    suspend fun acornAuthQuiz(@Body auth: AuthAcorn): ApiAuthRequest

    @POST("d4educ1j9uinjfrlbvp6")
    suspend fun acornCheckProfile(@Body profile: ApiProfile): ApiProfile

    @POST("d4e04rmuf08dh83a89gc")
    suspend fun acornUpdateScore(@Body info: ScoreInfo): ApiProfile

    @POST("d4eu211p3gm2sv0u43ri")
    suspend fun acornByHint(@Body info: ByHintInfo): ApiProfile
}
