package com.gardetec.puzzle.ui.shared

import com.gardetec.puzzle.domain.models.User

/**
 * State shared by every screen for the life of the process; nothing here is saved.
 */
object SingleData {
    var profileStore: User = User.toEmpty()
    var cactusType = ""
    var contestId = ""
    // True sends server calls to MainApi's paths, false to YaApi's.
    var cloudAm = false
}
