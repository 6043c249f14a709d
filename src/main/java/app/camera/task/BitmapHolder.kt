package app.camera.task

import android.graphics.Bitmap

abstract class BitmapHolder {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var bitmapBuffer: Bitmap
}
