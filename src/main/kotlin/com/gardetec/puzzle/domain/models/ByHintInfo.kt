/*
 * Pairs a profile id with a coin count and writes both into an Android Parcel, the string first
 * and then the int.
 */
package com.gardetec.puzzle.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ByHintInfo(
    val profileId: String,
    val coins: Int
) : Parcelable {
    /**
     * The read order, string then int, has to match writeToParcel; swapping either side would
     * misread the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeInt(coins)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ByHintInfo> {
        override fun createFromParcel(parcel: Parcel): ByHintInfo {
            return ByHintInfo(parcel)
        }

        override fun newArray(size: Int): Array<ByHintInfo?> {
            return arrayOfNulls(size)
        }
    }
}
