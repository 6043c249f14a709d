package com.solnoren.aiocr.model.bean

/**
 * specInfo stays null until it is set, so readers must handle the unset case.
 */
class IDPhotoConfig {
    var specInfo: SpecInfo? = null

    /** Sets [specInfo]: the form the spec menu of the camera calls. */
    @JvmName("applySpecInfo")
    fun setSpecInfo(info: SpecInfo?) {
        specInfo = info
    }
}
