/*
 * Forwards single calls from Java code to Android framework View methods on Material components,
 * or creates a ResourcesLoader, keeping no state between calls and needing no call order. Each
 * method is @JvmStatic, so Java callers invoke it on the class directly rather than through
 * INSTANCE. The file-level suppressions let these signatures name types such as SnackbarBaseLayout
 * that the compiler would otherwise reject as invisible or as exposed by a public function.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.google.firebase

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout

object ApiModelOutlineHelper {
    @JvmStatic
    fun onProvideAutofillStructure(
        textInputLayout: TextInputLayout,
        structure: ViewStructure,
        flags: Int
    ) {
        // Flags pass through unchanged, and the layout fills the structure itself.
        textInputLayout.onProvideAutofillStructure(structure, flags)
    }

    @JvmStatic
    fun onProvideAutofillVirtualStructure(
        textInputLayout: TextInputLayout,
        structure: ViewStructure,
        flags: Int
    ) {
        textInputLayout.onProvideAutofillVirtualStructure(structure, flags)
    }

    @JvmStatic
    fun getAutofillId(textInputLayout: TextInputLayout): AutofillId? {
        // The nullable result mirrors the framework property, and no fallback ID is made here.
        return textInputLayout.autofillId
    }

    @JvmStatic
    fun createResourcesLoader(): ResourcesLoader {
        // A new loader holds no resource providers until some are added to it.
        return ResourcesLoader()
    }

    @JvmStatic
    fun noOp() {}

    @JvmStatic
    fun getRootWindowInsets(snackbarBaseLayout: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? {
        // This returns null while the layout is not attached to a window.
        return snackbarBaseLayout.getRootWindowInsets()
    }

    @JvmStatic
    fun setOutlineAmbientShadowColor(bottomAppBar: BottomAppBar, color: Int) {
        // The ambient and spot shadow colors are set separately, and each setter changes only one
        // of them.
        bottomAppBar.outlineAmbientShadowColor = color
    }

    @JvmStatic
    fun setOutlineSpotShadowColor(bottomAppBar: BottomAppBar, color: Int) {
        bottomAppBar.outlineSpotShadowColor = color
    }

    @JvmStatic
    fun setDefaultFocusHighlightEnabled(
        navigationBarItemView: NavigationBarItemView,
        isDefaultFocusHighlightEnabled: Boolean
    ) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(isDefaultFocusHighlightEnabled)
    }

    @JvmStatic
    fun setHandwritingDelegatorCallback(searchBar: SearchBar, runnable: Runnable) {
        // The runnable is handed over without wrapping or checks.
        searchBar.setHandwritingDelegatorCallback(runnable)
    }

    @JvmStatic
    fun setHandwritingBoundsOffsets(
        searchBar: SearchBar,
        offsetLeft: Float,
        offsetTop: Float,
        offsetRight: Float,
        offsetBottom: Float
    ) {
        // Offsets are in pixels and extend the area that starts handwriting.
        searchBar.setHandwritingBoundsOffsets(offsetLeft, offsetTop, offsetRight, offsetBottom)
    }
}
