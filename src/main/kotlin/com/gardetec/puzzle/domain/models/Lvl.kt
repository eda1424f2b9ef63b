/*
 * Holds a level number with max and min values as three ints, parceled in the order level, max,
 * min.
 */
package com.gardetec.puzzle.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Lvl(
    val level: Int,
    val max: Int,
    val min: Int
) : Parcelable {
    /**
     * The reads follow writeToParcel's order, so the second int becomes max and the third becomes
     * min.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeInt(max)
        parcel.writeInt(min)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Lvl> {
        override fun createFromParcel(parcel: Parcel): Lvl {
            return Lvl(parcel)
        }

        override fun newArray(size: Int): Array<Lvl?> {
            return arrayOfNulls(size)
        }
    }
}


/**
 * Builds a Lvl with level 0, min 0 and max 9 * 100000, which is 900000.
 */
fun lvlToEmpty() = Lvl(0, 9 * 100000, 0)
