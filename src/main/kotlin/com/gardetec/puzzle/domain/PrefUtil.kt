/*
 * Builds a property delegate that keeps a value in SharedPreferences under the Kotlin property's
 * name and picks the typed getter or putter from the reified type. Only String, Int, Boolean, Long
 * and Float are handled; any other type throws IllegalStateException.
 */
package com.gardetec.puzzle.domain

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

inline fun <reified T> SharedPreferences.init(
    apply: Boolean = true,
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>,
    ): T {
        // Missing keys read as type defaults, so an unset Int property returns 0 and an unset
        // String returns "".
        return when (T::class) {
            String::class -> getString(property.name, "") ?: ""
            Int::class -> getInt(property.name, 0)
            Boolean::class -> getBoolean(property.name, false)
            Long::class -> getLong(property.name, 0L)
            Float::class -> getFloat(property.name, 0f)
            else -> error("getSharedPreference: Wrong data type: ${T::class}.")
        } as T
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: T,
    ) {
        val editor = edit()
        when (T::class) {
            String::class -> editor.putString(property.name, value as? String)
            Int::class -> editor.putInt(property.name, value as Int)
            Boolean::class -> editor.putBoolean(property.name, value as Boolean)
            Long::class -> editor.putLong(property.name, value as Long)
            Float::class -> editor.putFloat(property.name, value as Float)
            else -> error(
                "saveSharedPreference: Wrong data type: ${T::class}, name = ${property.name}, value = $value"
            )
        }
        // With apply the write happens asynchronously; apply=false uses commit, which writes
        // synchronously and whose result is ignored.
        if (apply) editor.apply() else editor.commit()
    }
}
