/*
 * Packs a device id into an Android Parcel as a single string and rebuilds it through CREATOR.
 */
package com.gardetec.puzzle.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AuthCactus(
    val deviceId: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors, only the one device id string.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthCactus> {
        override fun createFromParcel(parcel: Parcel): AuthCactus {
            return AuthCactus(parcel)
        }

        override fun newArray(size: Int): Array<AuthCactus?> {
            return arrayOfNulls(size)
        }
    }
}
