/*
 * Opens RCAlbumActivity as an image picker. invoke stores the caller's callback in AlbumHelper and
 * fills MediaOptions from the constructor arguments. It then starts the activity with those
 * options, the preselected paths, the camera flag and the isFromAi flag as extras.
 */
package com.solnoren.aiocr.router

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.album.AlbumHelper
import com.solnoren.album.MediaOptions
import com.solnoren.album.MimeType
import com.solnoren.album.ui.ImageListFragment
import com.solnoren.album.ui.RCAlbumActivity
import java.util.ArrayList

class RouterUtilsToSelectPhoto(
    private val max: Int,
    private val activity: AppCompatActivity,
    private val checkList: java.util.ArrayList<String>,
    private val min: Int,
    private val all: Boolean,
    private val isFromAi: Boolean,
    private val mimeTypes: ArrayList<MimeType>?,
    private val excludedMimeTypes: ArrayList<MimeType>?,
    private val cameraFlag:Int,
    private val func: (activity: Activity, photos: ArrayList<String>) -> Unit
) : () -> Unit {
    override fun invoke() {
        // pickCallback is a single shared slot, so this replaces any callback left by an earlier
        // picker, including the video picker's.
        AlbumHelper.pickCallback = func
        val intent = Intent(activity, RCAlbumActivity::class.java)
        val options = MediaOptions()
        options.orientation = 100
        options.maxSelectable = max
        // The min argument is the value that goes into selectionMode.
        options.selectionMode = min
        options.gridSpanCount = 2
        // Given mimeTypes always take precedence. Otherwise, all keeps every type except
        // excludedMimeTypes when that list is given. With all false, the choice is limited to
        // JPEG, PNG and HEIC, and excludedMimeTypes is ignored.
        if (mimeTypes != null) {
            options.mimeTypes = mimeTypes
        } else {
            if (all) {
                if (excludedMimeTypes != null) {
                    options.excludedMimeTypes = excludedMimeTypes
                }
            } else {
                options.mimeTypes = arrayListOf(MimeType.JPEG, MimeType.PNG,MimeType.HEIC)
            }
        }
        intent.putExtra("options", options)
        intent.putStringArrayListExtra("checkList", checkList)
        intent.putExtra("KEY_FRAGMENT_NAME", ImageListFragment::class.java.name)
        intent.putExtra("cameraFlag",cameraFlag)
        intent.putExtra("isFromAi",isFromAi)
        activity.startActivity(intent)
    }
}
