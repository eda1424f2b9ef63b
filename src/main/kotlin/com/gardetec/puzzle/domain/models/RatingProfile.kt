/*
 * One row of a rating list: a profile's score and two reward amounts.
 */
package com.gardetec.puzzle.domain.models

data class RatingProfile(
    val profileId: String,
    val ratingScore: Int,
    val ratingReward: Double,
    val gameRatingReward: Int
)
