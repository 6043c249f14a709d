package app.camera.task

import android.graphics.Point

/**
 * Counts default to 2 and -1; points stays null until assigned.
 */
class CropParams(
    var minCount: Int = 2,
    var maxCount: Int = -1
) {
    // Always starts out empty.
    var points: Array<Point>? = null

    /** State of the last frame: 1 found, 2 none, 3 not yet steady, 4 skipped. */
    var state = 0

    /** Width of the picture [points] are in. */
    var bitmapWidth = 0
}
