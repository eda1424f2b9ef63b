package com.gardetec.puzzle.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields may be null; toUi replaces them with an empty list and 0.
 */
@Parcelize
data class ApiRatingResponse(
    val profiles: List<ApiRatingProfile>?,
    val timer: Double?
) : Parcelable
