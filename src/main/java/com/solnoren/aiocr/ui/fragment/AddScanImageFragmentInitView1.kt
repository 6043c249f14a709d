/*
 * Acts as a no-argument callback for ScanImageFragment. When invoked, it requests permission with
 * a ToAddScanImageCallback for the fragment's activity, then logs an add-page event labelled with
 * ScanImageFragment.captureLabel.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.ScanImageFragment

import com.solnoren.aiocr.router.ToAddScanImageCallback
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.Tracker

class AddScanImageFragmentInitView1(private val fragment: ScanImageFragment) :
    () -> Unit {

    override fun invoke() {
        val activity = fragment.baseActivity
        PermissionHelper.requestPermission(
            activity,
            ToAddScanImageCallback(activity)
        )
        Tracker.trackEvent("多张编辑页面", null, null, "${ScanImageFragment.captureLabel}-添加页面")
    }
}
