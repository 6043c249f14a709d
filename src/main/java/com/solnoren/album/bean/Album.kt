package com.solnoren.album.bean

import android.net.Uri

/**
 * One folder (media-store bucket) of the album. The default one, with id [ALL_ID], stands for all
 * media; [cover] is its first item and [count] the number of items in it.
 */
class Album(
    var id: String = ALL_ID,
    var name: String = "",
    var cover: Uri? = null,
    var count: Int = 0
) {
    fun isAll(): Boolean = id == ALL_ID

    companion object {
        const val ALL_ID = "-1"
    }
}
