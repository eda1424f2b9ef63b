/*
 * Tests the domain models and their Api counterparts. toUi turns nulls into defaults, toApi maps a
 * User back unchanged, and every model survives a Parcel round trip. Each case is one entry in a
 * list checked by a single loop, so covering a new model means adding one entry.
 */
package com.gardetec.puzzle.data.model

import android.os.Parcel
import android.os.Parcelable
import com.gardetec.puzzle.domain.models.AnswersInfo
import com.gardetec.puzzle.domain.models.Auth
import com.gardetec.puzzle.domain.models.AuthAcorn
import com.gardetec.puzzle.domain.models.AuthCactus
import com.gardetec.puzzle.domain.models.AuthRequest
import com.gardetec.puzzle.domain.models.ByHintInfo
import com.gardetec.puzzle.domain.models.Config
import com.gardetec.puzzle.domain.models.GetLevelList
import com.gardetec.puzzle.domain.models.Lvl
import com.gardetec.puzzle.domain.models.RatingProfile
import com.gardetec.puzzle.domain.models.RatingResponse
import com.gardetec.puzzle.domain.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelsTest {

    @Test
    fun conversionsFillDefaults() {
        val rating = ApiRatingProfile("r", 4, 2.5, 6)
        // A profile whose rate is null gets rate 20, both on its own and inside an AuthRequest. A
        // null profile becomes User.toEmpty with rate 0. ApiLvl's order is level, min, max, while
        // Lvl's is level, max, min, so ApiLvl(1, 2, 3) gives Lvl(1, 3, 2). A timer of 12.9 becomes
        // 12.
        val pairs = listOf(
            ApiProfile(null, null, null).toUi() to User("", 0, 20),
            ApiProfile("a", 3, 5).toUi() to User("a", 3, 5),
            User("a", 3, 5).toApi() to ApiProfile("a", 3, 5),
            ApiAuthRequest(null, null).toUi() to AuthRequest(User.toEmpty(), emptyList()),
            ApiAuthRequest(ApiProfile("a", 1, null), listOf(Config("k", "v"))).toUi()
                to AuthRequest(User("a", 1, 20), listOf(Config("k", "v"))),
            ApiLvl(null, null, null).toUi() to Lvl(0, 0, 0),
            ApiLvl(1, 2, 3).toUi() to Lvl(level = 1, max = 3, min = 2),
            ApiGetLevelList(null).toUi() to GetLevelList(emptyList()),
            ApiGetLevelList(listOf(ApiLvl(1, 2, 3))).toUi() to GetLevelList(listOf(Lvl(1, 3, 2))),
            ApiRatingProfile(null, null, null, null).toUi() to RatingProfile("", 0, 0.0, 0),
            ApiRatingResponse(null, null).toUi() to RatingResponse(emptyList(), 0),
            ApiRatingResponse(listOf(rating), 12.9).toUi()
                to RatingResponse(listOf(RatingProfile("r", 4, 2.5, 6)), 12),
        )
        pairs.forEach { (actual, expected) -> assertEquals(expected, actual) }
    }

    @Test
    fun parcelablesRoundTrip() {
        // Fields left null must round-trip too, so each Api model has to write a null in a form it
        // can read back.
        val lvl = ApiLvl(1, null, 3)
        val rating = ApiRatingProfile("r", null, 2.5, 6)
        val models = listOf<Parcelable>(
            AnswersInfo("a", 1, "c", 0.5), Auth("p"), AuthAcorn("i"), AuthCactus("d"),
            AuthRequest(User("u", 1, 2), listOf(Config("k", "v"), Config("x", "y"))),
            ByHintInfo("p", 3), Config("k", "v"), GetLevelList(listOf(Lvl(1, 9, 2))),
            Lvl(1, 9, 2), User("u", 4, 20),
            ApiAuthRequest(ApiProfile("u", 1, 2), listOf(Config("k", "v"))),
            ApiAuthRequest(null, null), ApiAuthRequest(ApiProfile(null, null, null), emptyList()),
            ApiGetLevelList(listOf(lvl, ApiLvl(null, 2, null))), ApiGetLevelList(null),
            lvl, ApiProfile("u", null, 3),
            rating, ApiRatingProfile(null, 1, null, null),
            ApiRatingResponse(listOf(rating), 12.9), ApiRatingResponse(null, null),
        )
        for (model in models) {
            val parcel = Parcel.obtain()
            // Writes the class name before the fields, so reading back finds the class's CREATOR
            // through the given class loader.
            parcel.writeParcelable(model, 0)
            parcel.setDataPosition(0)
            // Data class equality compares every field, so any field lost or reordered in the
            // parcel fails here.
            assertEquals(model, parcel.readParcelable<Parcelable>(model.javaClass.classLoader))
            // Everything written was read back.
            assertEquals(model.toString(), 0, parcel.dataAvail())
            parcel.recycle()
        }
    }
}
