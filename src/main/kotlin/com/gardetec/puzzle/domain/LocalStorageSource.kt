/*
 * Contract for locally kept app state: read-write properties plus explicit save and change
 * setters. The companion holds the names of the plain and encrypted preference stores and a
 * default feedback-date value.
 */
package com.gardetec.puzzle.domain

interface LocalStorageSource {

    companion object {
        const val LOCAL_SHARED_PREFERENCES = "PrefsStorageSource"
        const val LOCAL_ENCRYPTED_SHARED_PREFERENCES = "PrefsStorageSourceSecure"
        const val REQUEST_FEEDBACK_DATE_DEFAULT = -1L
    }

    var isFirstStart: Boolean

    var quizCount: Int

    var answers: Int

    var deviceId: String

    var userId: String

    var emailDate: String

    var email: String

    fun changeIsFirstStart(isFirst: Boolean)

    fun changeEmailDate(date: String)

    fun saveDeviceId(deviceId: String)

    fun saveUserId(playerId: String)

    fun saveEmail(email: String)
}
