package com.solnoren.aiocr.utils

/** Image helpers of the result screens: copies finished images into the phone's gallery. */
object ImageUtil {

    /** Copies the images at [paths] into the gallery folder; returns the copies that succeeded. */
    suspend fun save2Gallery(vararg paths: String): ArrayList<String> =
        com.solnoren.aiocr.utils.save2Gallery(arrayOf(*paths))

    /** The same for callers that hold the paths as an array. */
    @JvmName("save2GalleryArray")
    suspend fun save2Gallery(paths: Array<String>): ArrayList<String> =
        com.solnoren.aiocr.utils.save2Gallery(paths)
}
