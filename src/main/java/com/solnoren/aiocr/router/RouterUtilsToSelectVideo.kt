/*
 * Opens RCAlbumActivity to pick one video. A callback wrapper is stored in AlbumHelper first, then
 * the activity starts with single-selection options limited to common video types and an empty
 * preselection list.
 */
package com.solnoren.aiocr.router

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.album.AlbumHelper
import com.solnoren.album.MediaOptions
import com.solnoren.album.MimeType
import com.solnoren.album.ui.ImageListFragment
import com.solnoren.album.ui.RCAlbumActivity

class RouterUtilsToSelectVideo(
    private val activity: AppCompatActivity,
    private val onResult: ((String) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // Wraps onResult so that only the first picked path reaches it; this overwrites any
        // callback set by the photo picker.
        AlbumHelper.pickCallback = RouterUtilsToSelectVideoCallback(onResult)
        val intent = Intent(activity, RCAlbumActivity::class.java)
        val options = MediaOptions()
        options.orientation = 100
        options.maxSelectable = 1
        options.selectionMode = 1
        options.gridSpanCount = 1
        options.maxDuration = 10800000L
        // The 200L makes the whole product a Long, so 200 × 1024 × 1024 = 209,715,200 cannot
        // overflow Int.
        options.maxFileSize = 200L * 1024 * 1024
        options.mimeTypes = arrayListOf(
            MimeType.MP4,
            MimeType.MKV,
            MimeType.QUICKTIME,
            MimeType.AVI,
            MimeType.OGG,
            MimeType.FLV,
            MimeType.F4V)
        intent.putExtra("options", options)
        intent.putStringArrayListExtra("checkList", arrayListOf())
        intent.putExtra("KEY_FRAGMENT_NAME", ImageListFragment::class.java.name)
        intent.putExtra("cameraFlag", 1)
        activity.startActivity(intent)
    }
}
