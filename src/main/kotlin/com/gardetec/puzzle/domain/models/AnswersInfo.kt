/*
 * Carries an id, an answer count, a category and a cpm value, and flattens them into an Android
 * Parcel so they can be passed between components.
 */
package com.gardetec.puzzle.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AnswersInfo(
    val id: String,
    val answers: Int,
    val category: String,
    val cpm: Double
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a null string in either
     * string slot throws at the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(answers)
        parcel.writeString(category)
        parcel.writeDouble(cpm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswersInfo> {
        override fun createFromParcel(parcel: Parcel): AnswersInfo {
            return AnswersInfo(parcel)
        }

        override fun newArray(size: Int): Array<AnswersInfo?> {
            return arrayOfNulls(size)
        }
    }
}
