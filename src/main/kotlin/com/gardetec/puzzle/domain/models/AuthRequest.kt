/*
 * Bundles a User profile with a list of Config entries for parceling; the profile is written
 * first, then the list as a count followed by each item.
 */
package com.gardetec.puzzle.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AuthRequest(
    val profile: User,
    val config: List<Config>
) : Parcelable {
    /**
     * Must mirror writeToParcel: the profile, then the size n, then n Config reads; a size of 2
     * reads two Configs in list order.
     */
    constructor(parcel: Parcel) : this(
        User.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { Config.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        profile.writeToParcel(parcel, flags)
        parcel.writeInt(config.size)
        for (item in config) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthRequest> {
        override fun createFromParcel(parcel: Parcel): AuthRequest {
            return AuthRequest(parcel)
        }

        override fun newArray(size: Int): Array<AuthRequest?> {
            return arrayOfNulls(size)
        }
    }
}
