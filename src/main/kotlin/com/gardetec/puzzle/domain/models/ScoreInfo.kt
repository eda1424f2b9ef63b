package com.gardetec.puzzle.domain.models

/**
 * Sent as the JSON body of updateScore; Gson names each field after its property.
 */
data class ScoreInfo(
    val profileId: String,
    val answers: Int,
    val coins: Int,
    val contestId: String,
    val cpm: Double
)
