/*
 * Reports each page view by passing the value to Tracker.trackView.
 */
package com.solnoren.aiocr.utils

class PageTrackCallback : Function1<String, Unit> {
    override fun invoke(value: String) {
        Tracker.trackView(name = value)
    }
}
