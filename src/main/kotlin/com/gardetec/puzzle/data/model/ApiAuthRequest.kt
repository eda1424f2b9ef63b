/*
 * Carries a user profile and a list of Config entries between the data layer and the domain
 * AuthRequest, and can be written to and rebuilt from an Android Parcel. The Parcel constructor
 * must read values in exactly the order writeToParcel writes them: profile flag, profile fields,
 * config flag, count, then each item. toUi replaces nulls with defaults, and toApi copies the
 * domain values back.
 */
package com.gardetec.puzzle.data.model

import android.os.Parcel
import android.os.Parcelable
import com.gardetec.puzzle.domain.models.AuthRequest
import com.gardetec.puzzle.domain.models.Config
import com.gardetec.puzzle.domain.models.User

data class ApiAuthRequest(
    val profile: ApiProfile?,
    val config: List<Config>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ApiProfile.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Config.CREATOR.createFromParcel(parcel) }
    ) {
    }

    // Each nullable field is preceded by a flag: 0 for null, 1 for a present value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (profile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The profile's fields follow its flag directly, so ApiProfile.CREATOR reads them from
            // the same position on the way back.
            profile.writeToParcel(parcel, flags)
        }
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(config.size)
            for (item in config) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiAuthRequest> {
        override fun createFromParcel(parcel: Parcel): ApiAuthRequest {
            return ApiAuthRequest(parcel)
        }

        override fun newArray(size: Int): Array<ApiAuthRequest?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * A null profile becomes User.toEmpty() and a null config becomes an empty list.
 */
fun ApiAuthRequest.toUi(): AuthRequest = AuthRequest(
    profile = profile?.toUi() ?: User.toEmpty(),
    config = config ?: emptyList()
)

fun AuthRequest.toApi(): ApiAuthRequest = ApiAuthRequest(
    profile = profile.toApi(),
    config = config
)
