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
}
