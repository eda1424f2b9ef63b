package com.gardetec.puzzle.data.model

import com.gardetec.puzzle.domain.models.Lvl

/**
 * Any missing level or bound becomes 0. Named arguments keep max and min from swapping.
 */
fun ApiLvl.toUi(): Lvl = Lvl(
    level = level ?: 0,
    max = max ?: 0,
    min = min ?: 0,
)
