/*
 * Keeps app state (first-start flag, device and user ids, email, email date, answer and quiz
 * counts) in SharedPreferences through one reified property delegate, with each key being the
 * property's name. A read of an absent key returns the type's default, such as "" or 0. Each write
 * opens its own editor, puts the one value and saves it. The save and change methods only assign
 * the properties, so their writes take the same path.
 */
package com.gardetec.puzzle.data

import android.content.SharedPreferences
import com.gardetec.puzzle.domain.LocalStorageSource
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrefsStorageSource @Inject constructor(private val sharedPreferences: SharedPreferences) :
    LocalStorageSource {

    /**
     * The key here is "isFirstStart", and an absent key reads false; the true argument only picks
     * apply over commit.
     */
    override var isFirstStart: Boolean by sharedPreferences.init(true)
    override var deviceId: String by sharedPreferences.init(true)
    override var answers: Int by sharedPreferences.init(true)
    override var email: String by sharedPreferences.init(true)
    override var userId: String by sharedPreferences.init(true)
    override var emailDate: String by sharedPreferences.init(true)
    override var quizCount: Int by sharedPreferences.init(true)

    override fun saveEmail(email: String) {
        this.email = email
    }

    override fun saveDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    override fun saveUserId(playerId: String) {
        this.userId = playerId
    }

    override fun changeIsFirstStart(isFirst: Boolean) {
        this.isFirstStart = isFirst
    }

    override fun changeEmailDate(date: String) {
        emailDate = date
    }
}

// Delegate that stores a property in SharedPreferences under the property's name.
private inline fun <reified T : Any> SharedPreferences.init(apply: Boolean = true): ReadWriteProperty<Any, T> =
    object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            when (T::class) {
                // The elvis guards the platform-typed return, so a String property never yields
                // null.
                String::class -> (getString(property.name, "") ?: "") as T
                Int::class -> getInt(property.name, 0) as T
                Boolean::class -> getBoolean(property.name, false) as T
                Long::class -> getLong(property.name, 0L) as T
                Float::class -> getFloat(property.name, 0.0F) as T
                else -> throw IllegalStateException("getSharedPreference: Wrong data type: ${T::class}.")
            }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            val editor = edit()
            when (T::class) {
                String::class -> editor.putString(property.name, value as? String)
                Int::class -> editor.putInt(property.name, value as Int)
                Boolean::class -> editor.putBoolean(property.name, value as Boolean)
                Long::class -> editor.putLong(property.name, value as Long)
                Float::class -> editor.putFloat(property.name, value as Float)
                else -> throw IllegalStateException(
                    "saveSharedPreference: Wrong data type: ${T::class}, name = ${property.name}, value = $value"
                )
            }
            // apply updates memory at once and writes to disk in the background, while commit
            // blocks until the write finishes.
            if (apply) {
                editor.apply()
            } else {
                editor.commit()
            }
        }
    }
