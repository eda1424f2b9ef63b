/*
 * Parcelable rating payload from the API, with its mapping to the domain RatingResponse.
 */
package com.gardetec.puzzle.data.model

import android.os.Parcelable
import com.gardetec.puzzle.domain.models.RatingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiRatingResponse(
    val profiles: List<ApiRatingProfile>?,
    val timer: Double?
) : Parcelable

fun ApiRatingResponse.toUi(): RatingResponse {
    // Null profiles give an empty rating list; the timer is truncated, so 12.9 becomes 12 and null
    // becomes 0.
    return RatingResponse(
        rating = profiles?.map { it.toUi() } ?: emptyList(),
        timer = timer?.toInt() ?: 0,
    )
}
