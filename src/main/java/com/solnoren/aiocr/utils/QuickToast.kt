package com.solnoren.aiocr.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Short toasts from anywhere: a new message replaces the one still showing. Calls from other
 * threads are posted to the main thread.
 */
class QuickToast(context: Context) {

    private val appContext = context.applicationContext ?: context

    private val handler = Handler(Looper.getMainLooper())

    private var current: Toast? = null

    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { show(msg) }
            return
        }
        current?.cancel()
        current = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).also { it.show() }
    }

    fun show(resId: Int) = show(appContext.getString(resId))

    fun showToast(msg: String?) = show(msg)

    fun showToast(resId: Int) = show(resId)

    fun showRes(resId: Int) = show(resId)

    fun showText(msg: String?) = show(msg)
}
