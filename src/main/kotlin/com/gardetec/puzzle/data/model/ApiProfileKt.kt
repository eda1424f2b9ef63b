package com.gardetec.puzzle.data.model

import com.gardetec.puzzle.domain.models.User

/**
 * A missing rate defaults to 20, not 0. A missing id gives an empty id and missing answers give 0.
 */
fun ApiProfile.toUi(): User = User(
    id = id ?: "",
    answers = answers ?: 0,
    rate = rate ?: 20,
)

fun User.toApi(): ApiProfile = ApiProfile(
    id = id,
    answers = answers,
    rate = rate,
)
