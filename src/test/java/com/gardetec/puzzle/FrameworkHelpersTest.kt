/*
 * Checks that two helper objects pass their arguments straight through to platform objects.
 * ApiModelHelper sets a bitmap colour space and builds a crypto pattern, audio focus requests and
 * a job content trigger. ApiModelOutlineHelper creates resource loaders, sets outline shadow
 * colours on a view and reads a view's root insets. Each test calls a helper, then reads the value
 * back from the object it built or changed.
 */
package com.gardetec.puzzle

import android.app.job.JobInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorSpace
import android.media.AudioManager
import android.net.Uri
import android.view.ContextThemeWrapper
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ApiModelOutlineHelper
import com.ralnevan.insight.b.ApiModelHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameworkHelpersTest {

    @Test
    fun apiModelHelperForwards() {
        val options = BitmapFactory.Options()
        val space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        ApiModelHelper.setPreferredColorSpace(options, space)
        assertSame(space, options.inPreferredColorSpace)
        // The counts must come back in the order given: 1 block encrypted, then 9 skipped.
        val pattern = ApiModelHelper.newCryptoInfoPattern(1, 9)
        assertEquals(listOf(1, 9), listOf(pattern.encryptBlocks, pattern.skipBlocks))
        val focus = ApiModelHelper.newAudioFocusRequestBuilder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, focus.focusGain)
        // Building from an existing request must keep that request's focus gain.
        assertEquals(focus.focusGain, ApiModelHelper.newAudioFocusRequestBuilder(focus).build().focusGain)
        val uri = Uri.parse("content://media/external")
        val trigger = ApiModelHelper.newTriggerContentUri(uri, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS)
        assertEquals(uri, trigger.uri)
        assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, trigger.flags)
    }

    @Test
    fun apiModelOutlineHelperForwards() {
        // Two calls give two different loaders, so the helper creates a new one on each call.
        assertNotSame(ApiModelOutlineHelper.createResourcesLoader(), ApiModelOutlineHelper.createResourcesLoader())
        val context = ContextThemeWrapper(TestHost.app, R.style.AppTheme_AP)
        // Robolectric's render node keeps no shadow colours, so the bar records what it is given.
        val colors = mutableListOf<Int>()
        val bar = object : BottomAppBar(context) {
            override fun setOutlineAmbientShadowColor(color: Int) { colors += color }
            // The spot colour is stored negated, so the list shows which setter got which colour
            // and in what order.
            override fun setOutlineSpotShadowColor(color: Int) { colors += -color }
        }
        ApiModelOutlineHelper.setOutlineAmbientShadowColor(bar, Color.RED)
        ApiModelOutlineHelper.setOutlineSpotShadowColor(bar, Color.BLUE)
        assertEquals(listOf(Color.RED, -Color.BLUE), colors)
        // A view that was never attached to a window has no root insets, so null is expected.
        assertNull(ApiModelOutlineHelper.getRootWindowInsets(Snackbar.SnackbarLayout(context)))
    }
}
