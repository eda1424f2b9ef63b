package com.gardetec.puzzle.data.model

import com.gardetec.puzzle.domain.models.AuthRequest
import com.gardetec.puzzle.domain.models.User

/**
 * A missing profile becomes User.toEmpty() and a missing config an empty list.
 */
fun ApiAuthRequest.toUi(): AuthRequest = AuthRequest(
    profile = profile?.toUi() ?: User.toEmpty(),
    config = config ?: emptyList()
)

fun AuthRequest.toApi(): ApiAuthRequest = ApiAuthRequest(
    profile = profile.toApi(),
    config = config
)
