/*
 * Forwards each album click value to Tracker.trackClick under one fixed title.
 */
package com.solnoren.aiocr.utils

class AlbumTrackCallback : Function1<String, Unit> {
    override fun invoke(value: String) {
        Tracker.trackClick(title = "相册", name = value)
    }
}
