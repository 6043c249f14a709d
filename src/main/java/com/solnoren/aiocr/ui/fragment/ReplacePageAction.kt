/*
 * Logs a tracking event, then requests permissions through PermissionHelper, giving
 * ToUpdateImageCallback the current type's description and the host activity.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.router.ToUpdateImageCallback
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.Tracker

class ReplacePageAction(private val fragment: ScanMoreFragment) : () -> Unit {
    override fun invoke() {
        Tracker.trackEvent("${fragment.currentOcrType.des}编辑页面", content = "${fragment.currentOcrType.des}-编辑调整-替换当页")
        // The same activity serves as the permission host and as the callback's argument.
        val activity = fragment.baseActivity
        val des = fragment.currentOcrType.des
        PermissionHelper.requestPermission(
            activity,
            ToUpdateImageCallback(des, activity)
        )
    }

}
