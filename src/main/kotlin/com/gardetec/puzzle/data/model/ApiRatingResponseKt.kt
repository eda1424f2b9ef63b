package com.gardetec.puzzle.data.model

import com.gardetec.puzzle.domain.models.RatingResponse

/**
 * toInt truncates toward zero, so a timer of 12.9 becomes 12.
 */
fun ApiRatingResponse.toUi(): RatingResponse {
    return RatingResponse(
        rating = profiles?.map { it.toUi() } ?: emptyList(),
        timer = timer?.toInt() ?: 0,
    )
}
