/*
 * Loads the original image from the path in the result data, applies its filter and custom filter,
 * rotates it by the stored angle, and shows it on the crop view from the main thread. When points
 * are requested, it then computes crop corners from the rotated bitmap, the crop-all flag and the
 * stored points. It pushes those corners into the view, hands the bitmap to the callback and sets
 * the view's crop mode from the crop-all flag. Any failure along the way is logged and swallowed.
 */
package com.solnoren.aiocr.ui.view

import android.graphics.Bitmap
import android.util.Log

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.local.BitmapUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandlerFilterAndPointsWorker(
    private val data: RCOcrResultBean,
    private val handlerPoints: Boolean,
    private val view: SmartCropImageView,
    private val datacallback: ((Bitmap) -> Unit)?,
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            val bitmap = BitmapUtils.getBitmapFromPath(data.originalFile)
            Log.d("SmartCropImageView", "handlerFilterAndPoints() called ${data.customFilter}")
            val filtered = BitmapUtils.filterBitmap(bitmap, data.filter, data.customFilter, data.originalFile)
            val rotateBitmap = BitmapUtils.rotateBitmap(filtered, data.rotate)

            val bitmapRef = Ref.ObjectRef<Bitmap>().apply {
                element = rotateBitmap
            }
            // The view may only be updated on the main thread; the points below are read against
            // this bitmap, so it is set before they are
            withContext(Dispatchers.Main) {
                SetBitmapAction(view, bitmapRef).run()
            }

            // Filter-only updates stop here, leaving the corners, the callback and the crop mode
            // untouched.
            if (!handlerPoints) {
                return
            }
            val points =
                BitmapUtils.getCropPoints(rotateBitmap, data.isCropAll, data.points, true)
            Log.d(
                "SmartCropImageView",
                "handlerFilterAndPoints() called ${points.contentToString()}"
            )
            view.setCropPoints(points)
            datacallback?.invoke(rotateBitmap)
            // The mode is set after the corners, so listeners see the mode that matches them.
            view.cropMode = if (data.isCropAll) CropMode.FULL else CropMode.SMART
            view.onCropModeChange?.invoke(view.cropMode)
        } catch (e: Throwable) {
            Log.e("SmartCropImageView", "setData1: ", e)
        }
    }

}
