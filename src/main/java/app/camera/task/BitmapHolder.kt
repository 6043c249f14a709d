package app.camera.task

import android.graphics.Bitmap

abstract class BitmapHolder {
    /**
     * Null until the first frame is copied into it.
     */
    var bitmapBuffer: Bitmap? = null
}
