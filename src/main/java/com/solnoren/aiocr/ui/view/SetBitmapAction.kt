/*
 * Shows the bitmap held in the reference on the crop view, then reports that loading has finished.
 */
package com.solnoren.aiocr.ui.view

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref

class SetBitmapAction(
    private val view: SmartCropImageView,
    private val bitmap: Ref.ObjectRef<Bitmap>,
) {

    fun run() {
        view.setImageBitmap(bitmap.element)
        view.onLoading(false)
    }

}
