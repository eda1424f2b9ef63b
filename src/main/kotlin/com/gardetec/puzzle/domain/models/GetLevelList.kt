/*
 * Wraps a list of Lvl entries and parcels it as an element count followed by each Lvl, written by
 * its own writeToParcel.
 */
package com.gardetec.puzzle.domain.models

import android.os.Parcel
import android.os.Parcelable

data class GetLevelList(
    val levels: List<Lvl>
) : Parcelable {
    /**
     * Reads the count, then calls Lvl.CREATOR that many times; a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Lvl.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(levels.size)
        for (lvl in levels) {
            lvl.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLevelList> {
        override fun createFromParcel(parcel: Parcel): GetLevelList {
            return GetLevelList(parcel)
        }

        override fun newArray(size: Int): Array<GetLevelList?> {
            return arrayOfNulls(size)
        }
    }
}
