package com.gardetec.puzzle.domain.models

/**
 * timer is in whole units, since ApiRatingResponse.toUi truncates the server's value.
 */
data class RatingResponse(
    val rating: List<RatingProfile>,
    val timer: Int
)
