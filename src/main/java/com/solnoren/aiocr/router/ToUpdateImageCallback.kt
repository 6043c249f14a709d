package com.solnoren.aiocr.router

import androidx.appcompat.app.AppCompatActivity

/** Once the permissions are granted, retakes the current page of a [funname] scan ("/app/UpdateImage"). */
class ToUpdateImageCallback(private val funname: String, private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        RouterUtils.toUpdateImage(activity, funname)
    }
}
