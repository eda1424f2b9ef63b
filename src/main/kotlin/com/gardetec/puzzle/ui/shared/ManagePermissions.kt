package com.gardetec.puzzle.ui.shared

import android.content.pm.PackageManager

class ManagePermissions {

    /**
     * Returns true when the request was answered and every permission in it was granted. The
     * caller checks that requestCode is its own.
     */
    fun processPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        return grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
