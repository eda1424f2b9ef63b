package com.gardetec.puzzle.domain.models

import android.os.Parcel
import android.os.Parcelable

data class User(
    var id: String,
    var answers: Int,
    var rate: Int
) : Parcelable {
    /**
     * Reads id, answers and rate in the order writeToParcel writes them; a null id in the parcel
     * makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(answers)
        parcel.writeInt(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }

        /**
         * A profile with no id, no answers and rate 0, which the screens count as 20 answers a
         * level.
         */
        fun toEmpty() = User("", 0, 0)
    }
}
