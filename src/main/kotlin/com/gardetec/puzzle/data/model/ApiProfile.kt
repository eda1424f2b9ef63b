/*
 * Carries a profile id, an answer count and a rate, parcels them, and converts them to and from
 * the domain User. The id is written with writeString, which records null itself, so only the two
 * numbers need flags. The constructor reads id, answers and rate in the written order.
 */
package com.gardetec.puzzle.data.model

import android.os.Parcel
import android.os.Parcelable
import com.gardetec.puzzle.domain.models.User

data class ApiProfile(
    val id: String?,
    val answers: Int?,
    val rate: Int?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Nullable numbers are preceded by a flag: 0 for null, 1 for a present value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (answers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(answers)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiProfile> {
        override fun createFromParcel(parcel: Parcel): ApiProfile {
            return ApiProfile(parcel)
        }

        override fun newArray(size: Int): Array<ApiProfile?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Missing values fall back to an empty id, 0 answers and a rate of 20.
 */
fun ApiProfile.toUi(): User = User(
    id = id ?: "",
    answers = answers ?: 0,
    rate = rate ?: 20,
)

/**
 * The fields are copied unchanged, so a User built by toUi carries its fallback values back here
 * instead of nulls.
 */
fun User.toApi(): ApiProfile = ApiProfile(
    id = id,
    answers = answers,
    rate = rate,
)
