package com.gardetec.puzzle.data.model

import com.gardetec.puzzle.domain.models.RatingProfile

/**
 * Nulls become an empty profileId, zero ints and 0.0 for the reward.
 */
fun ApiRatingProfile.toUi(): RatingProfile = RatingProfile(
    profileId = profileId ?: "",
    ratingScore = ratingScore ?: 0,
    ratingReward = ratingReward ?: 0.0,
    gameRatingReward = gameRatingReward ?: 0
)
