package app.ocr.common.config

/** Event names of the tracked clicks. */
object TrackEvents {
    /** A button of the share popup. */
    const val SHARE_POPUP = "分享弹窗"
}
