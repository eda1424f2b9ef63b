package com.gardetec.puzzle.data.model

import com.gardetec.puzzle.domain.models.GetLevelList

/**
 * A null level list becomes empty, and each entry goes through ApiLvl.toUi.
 */
fun ApiGetLevelList.toUi(): GetLevelList = GetLevelList(
    levels = levels?.map { it.toUi() } ?: emptyList()
)
