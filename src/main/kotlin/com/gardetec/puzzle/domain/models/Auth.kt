/*
 * Wraps a single profile id as a Parcelable, which is written to and read back from the parcel as
 * one string.
 */
package com.gardetec.puzzle.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Auth(
    val profileId: String
) : Parcelable {
    /**
     * A null string read from the parcel throws at !!, so profileId is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
    }

    companion object CREATOR : Parcelable.Creator<Auth> {
        override fun createFromParcel(parcel: Parcel): Auth {
            return Auth(parcel)
        }

        override fun newArray(size: Int): Array<Auth?> {
            return arrayOfNulls(size)
        }
    }
}
