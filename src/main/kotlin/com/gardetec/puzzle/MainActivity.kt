/*
 * Hosts the app's single fragment container, wires Cicerone navigation and requests the
 * notification permission. onCreate inflates the layout and asks for POST_NOTIFICATIONS on Android
 * 13 and later, treating older versions as granted. It then routes the launch intent through
 * onNewIntent, which copies extras into SingleData and shows the splash fragment. The navigator is
 * attached only between onResume and onPause. A denied permission leads either to a rationale
 * dialog that asks again or to a dialog that opens app settings.
 */
package com.gardetec.puzzle

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.gardetec.puzzle.databinding.ActivityMainBinding
import com.gardetec.puzzle.ui.MainNavigator
import com.gardetec.puzzle.ui.shared.ManagePermissions
import com.gardetec.puzzle.ui.shared.SingleData
import com.gardetec.puzzle.ui.splash.SplashFragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var managePermissions: ManagePermissions
    /**
     * Matched in onRequestPermissionsResult to decide whether managePermissions receives a result.
     */
    private val permissionsRequestCode = 123

    // A flag to track if the notification permission has been granted
    private var hasNotificationPermissionGranted = false


    private lateinit var binding: ActivityMainBinding
    @Inject
    lateinit var navigatorHolder: NavigatorHolder // Use injected navigator holder
    /**
     * Targets the same container, pagerFragments, that goToScreen replaces into.
     */
    private val navigator = MainNavigator(this, supportFragmentManager, R.id.pagerFragments)

    // Register the permissions callback, which handles notification permission request result
    private val notificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        hasNotificationPermissionGranted = isGranted
        if (isGranted) {
            // If permission granted, you can start the action or service that depends on this permission
        } else {
            // After a denial, shouldShowRequestPermissionRationale is true while the system would
            // still prompt, so the rationale dialog can ask again. When it is false, the prompt is
            // no longer shown and only the settings screen can grant the permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        showNotificationPermissionRationale()
                    } else {
                        showSettingDialog()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Below Android 13 notifications need no runtime permission, so the flag is set directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            hasNotificationPermissionGranted = true
        }
        // Sends the launch intent down the same path as later intents, so the first start also
        // reads extras and shows the splash screen.
        onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Every result reaches the activity's result registry, which answers the notification
        // launcher; only results for permissionsRequestCode also go to managePermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionsRequestCode) {
            managePermissions.processPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with removeNavigator in onPause, so the navigator drives this activity's fragment
        // manager only while it is in the foreground.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val bundle = intent?.extras
        if (null != bundle) {
            val key = bundle.getString("key")
            val cactus = bundle.getString("cactusType")
            val id = bundle.getString("contestId")
            val server = bundle.getString("serv")
            // A blank or absent key leaves the stored profile id as it was, but the other three
            // fields are overwritten on every intent that has extras. For example, extras without
            // serv set cloudAm to false, and a missing cactusType becomes "Acorn".
            if (!key.isNullOrBlank()) {
                SingleData.profileStore.id = key
            }
            SingleData.cloudAm = !server.isNullOrEmpty()
            SingleData.cactusType = cactus ?: "Acorn"
            SingleData.contestId = id ?: ""
        }

        // Runs even when the intent has no extras, replacing whatever fragment is shown with a new
        // splash screen.
        goToScreen(SplashFragment.newInstance())
    }

    /**
     * Left empty, so the back button does nothing here.
     */
    override fun onBackPressed(){ }


    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }


    // Show a dialog explaining why the notification permission is needed
    private fun showNotificationPermissionRationale() {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(getString(R.string.push_dialog_title))
            setMessage(getString(R.string.push_dialog_description))
            setPositiveButton(getString(R.string.yes)) { _, _ ->
                // Request the permission from the system
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Launches the same launcher, so its result runs the callback again, and a
                    // second denial may lead to the settings dialog.
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            setNegativeButton(getString(R.string.cancel), null)
        }.show()
    }

    // Show a dialog instructing the user to enable the permission from app settings
    private fun showSettingDialog() {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(getString(R.string.push_dialog_title))
            setMessage(getString(R.string.push_dialog_description))
            setPositiveButton(getString(R.string.yes)) { _, _ ->
                // Open app settings for the user to enable the permission manually
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package: URI opens the settings screen on this app's own details page.
                    data = Uri.parse("package:$packageName")
                }
                startActivity(intent)
            }
            setNegativeButton(getString(R.string.cancel), null)
        }.show()
    }


    private fun goToScreen(screen: Fragment){
        // commitAllowingStateLoss lets the replacement run even after state was saved, and the
        // change is lost if the activity is later restored from that state.
        supportFragmentManager.beginTransaction()
            .replace(R.id.pagerFragments, screen, null)
            .commitAllowingStateLoss()
    }

}
