package com.solnoren.album.ui

import album.preview.PreviewFragment
import android.text.TextUtils
import com.solnoren.album.AlbumHelper
import com.solnoren.album.bean.MediaItem
import common.core.base.util.ext.copyToCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Imports the items checked in the preview: items without a file path are copied into the cache
 * first, then the paths go to the picker's callback.
 */
suspend fun ImagePreviewRunner(host: PreviewFragment, items: ArrayList<MediaItem>) {
    host.showProgress2()
    val activity = host.getBaseActivity()
    val result = ArrayList<String>()
    withContext(Dispatchers.IO) {
        for (mediaItem in items) {
            if (TextUtils.isEmpty(mediaItem.path)) {
                mediaItem.path = copyToCache(activity, mediaItem.uri, mediaItem.name, mediaItem.mimeType)
            }
            result.add(mediaItem.path)
        }
    }
    AlbumHelper.pickCallback?.invoke(activity, result)
    host.dismissProgress2()
}
