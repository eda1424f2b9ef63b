/*
 * Holds a level number with min and max values, all nullable. It parcels them as three
 * flag-and-value pairs and converts them to the domain Lvl. The constructor's reads must follow
 * the same level, min, max order as writeToParcel.
 */
package com.gardetec.puzzle.data.model

import android.os.Parcel
import android.os.Parcelable
import com.gardetec.puzzle.domain.models.Lvl

data class ApiLvl(
    val level: Int?,
    val min: Int?,
    val max: Int?,
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Each nullable field is preceded by a flag: 0 for null, 1 for a present value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(min)
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiLvl> {
        override fun createFromParcel(parcel: Parcel): ApiLvl {
            return ApiLvl(parcel)
        }

        override fun newArray(size: Int): Array<ApiLvl?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Any missing field becomes 0, so a null level and a level of 0 look the same in Lvl.
 */
fun ApiLvl.toUi(): Lvl = Lvl(
    level = level ?: 0,
    max = max ?: 0,
    min = min ?: 0,
)
