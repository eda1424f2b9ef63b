/*
 * Holds a profile id with a rating score, a Double reward and an Int game reward. It parcels them
 * and maps them to the domain RatingProfile. The id relies on writeString's own null handling, and
 * each number gets a 0 or 1 flag. The constructor must read id, score, reward and game reward in
 * the written order.
 */
package com.gardetec.puzzle.data.model

import android.os.Parcel
import android.os.Parcelable
import com.gardetec.puzzle.domain.models.RatingProfile

data class ApiRatingProfile (
    val profileId: String?,
    val ratingScore: Int?,
    val ratingReward: Double?,
    val gameRatingReward: Int?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Nullable numbers are preceded by a flag: 0 for null, 1 for a present value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        if (ratingScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratingScore)
        }
        if (ratingReward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ratingReward)
        }
        if (gameRatingReward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gameRatingReward)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiRatingProfile> {
        override fun createFromParcel(parcel: Parcel): ApiRatingProfile {
            return ApiRatingProfile(parcel)
        }

        override fun newArray(size: Int): Array<ApiRatingProfile?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Null fields become an empty id, 0, 0.0 and 0, so the domain object never holds nulls.
 */
fun ApiRatingProfile.toUi(): RatingProfile = RatingProfile(
    profileId = profileId ?: "",
    ratingScore = ratingScore ?: 0,
    ratingReward = ratingReward ?: 0.0,
    gameRatingReward = gameRatingReward ?: 0
)
