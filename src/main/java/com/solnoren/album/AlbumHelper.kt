package com.solnoren.album

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.solnoren.album.bean.MediaItem

/**
 * 单例, 作为宿主Activity和相册库之间传递事件与回调的桥梁.
 */

object AlbumHelper {
    /**
     * Callbacks default to no-op lambdas, so they can be invoked without a null check. Only
     * pickCallback is nullable.
     */
    var pathCallback: (String) -> Unit = {}
    var ocrCallback: (AppCompatActivity) -> Unit = {}
    var pdfCallback: (AppCompatActivity) -> Unit = {}
    var selectedItems: List<MediaItem>? = null
    var pickCallback: ((Activity, ArrayList<String>) -> Unit)? = null
    /** Tracks the picker's actions by name ("导入" ...). */
    @JvmField var eventCallback: (String) -> Unit = {}
    /** Takes a photo for the picker; set by the picker page while it is open. */
    var captureCallback: (AppCompatActivity) -> Unit = {}

    fun startCapture(activity: AppCompatActivity) = captureCallback(activity)

    /** The picker's back button: leaves the picker. */
    fun handleClick(activity: Activity) {
        activity.finish()
    }

    /** Leaving the picker once its result is used is the same as [finishWithExit]. */
    fun finishAlbum(context: Activity) = finishWithExit(context)

    fun dismissAlbum(context: Activity) = finishWithExit(context)

    fun recoverAll(context: Activity) = finishWithExit(context)

    fun finishWithExit(context: Activity) {
        val resultIntent = Intent()
        // The "exit" extra with RESULT_OK lets the caller tell an exit apart from an ordinary
        // result.
        resultIntent.putExtra("exit", true)
        context.setResult(Activity.RESULT_OK, resultIntent)
        context.finish()
    }
}
