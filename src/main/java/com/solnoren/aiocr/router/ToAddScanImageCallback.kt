package com.solnoren.aiocr.router

import androidx.appcompat.app.AppCompatActivity

/**
 * Run once the permissions are granted: opens the add-image page for the page being edited
 * (result with request code 300).
 */
class ToAddScanImageCallback(private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        RouterUtils.toAddImage(activity)
    }
}
