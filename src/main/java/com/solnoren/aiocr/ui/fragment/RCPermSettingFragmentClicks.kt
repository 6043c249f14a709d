package com.solnoren.aiocr.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import app.ocr.main.ui.fragment.PermSettingFragment

/**
 * The click handlers of the permission settings page (`/app/permissionSetting`): rows 1, 2 and 4
 * (camera, storage, microphone) open this app's details page in the system settings, row 3 the
 * all-files access page (Android 11 and later), and the back button closes the page.
 */
private fun PermSettingFragment.openAppDetails() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", requireContext().packageName, null))
    )
}

/** Camera row. */
class `RCPermSettingFragment$initView$1`(private val fragment: PermSettingFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.openAppDetails()
}

/** Storage row. */
class `RCPermSettingFragment$initView$2`(private val fragment: PermSettingFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.openAppDetails()
}

/** All-files access row; the row is shown only from Android 11 on. */
class `RCPermSettingFragment$initView$3`(private val fragment: PermSettingFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fragment.startActivity(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    .setData(Uri.fromParts("package", fragment.requireContext().packageName, null))
            )
        }
    }
}

/** Microphone row. */
class `RCPermSettingFragment$initView$4`(private val fragment: PermSettingFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.openAppDetails()
}

/** Back button. */
class `RCPermSettingFragment$initView$5`(private val fragment: PermSettingFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.requireActivity().finish()
}
