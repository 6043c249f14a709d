/*
 * Pairs a registered activity-result launcher with a replaceable callback that BaseActivity
 * invokes for each result.
 */
package com.solnoren.frame.base

import android.content.Intent

import androidx.activity.result.ActivityResult

class ActivityResultLauncher {
    public lateinit var activityLauncher: androidx.activity.result.ActivityResultLauncher<Intent>
    public var onResult: ((ActivityResult)->Unit)? = {}
}
