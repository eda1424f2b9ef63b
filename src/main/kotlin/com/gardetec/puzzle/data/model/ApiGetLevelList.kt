/*
 * Wraps a nullable list of ApiLvl so it can be parceled and mapped into the domain GetLevelList.
 * Writing emits a presence flag, the size, then each level's own fields in sequence. The Parcel
 * constructor reads them back in that order and hands each element to ApiLvl.CREATOR.
 */
package com.gardetec.puzzle.data.model

import android.os.Parcel
import android.os.Parcelable
import com.gardetec.puzzle.domain.models.GetLevelList

data class ApiGetLevelList(
    val levels: List<ApiLvl>?,
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ApiLvl.CREATOR.createFromParcel(parcel) }
    ) {
    }

    // The list is preceded by a flag: 0 for null, 1 for a present list
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (levels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levels.size)
            for (lvl in levels) {
                lvl.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiGetLevelList> {
        override fun createFromParcel(parcel: Parcel): ApiGetLevelList {
            return ApiGetLevelList(parcel)
        }

        override fun newArray(size: Int): Array<ApiGetLevelList?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Each level is mapped with ApiLvl.toUi, and a null list yields an empty list.
 */
fun ApiGetLevelList.toUi(): GetLevelList = GetLevelList(
    levels = levels?.map { it.toUi() } ?: emptyList()
)
