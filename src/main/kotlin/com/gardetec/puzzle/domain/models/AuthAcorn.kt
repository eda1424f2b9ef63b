/*
 * Holds one id string and moves it through an Android Parcel; CREATOR rebuilds what writeToParcel
 * stored.
 */
package com.gardetec.puzzle.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AuthAcorn(
    val id: String
) : Parcelable {
    /**
     * The !! makes a null string in the parcel throw, so a null id is never produced.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthAcorn> {
        override fun createFromParcel(parcel: Parcel): AuthAcorn {
            return AuthAcorn(parcel)
        }

        override fun newArray(size: Int): Array<AuthAcorn?> {
            return arrayOfNulls(size)
        }
    }
}
