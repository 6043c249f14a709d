/*
 * A crop image view that keeps its crop state in step with an OCR result record. Its setters
 * change the record's filter or crop mode, clear its task tag, and post task objects to the view's
 * queue to filter, show and find corners. Corners are copied back into the record as fractions of
 * the bitmap size on each setCropPoints and at the end of each handled touch. Because data is
 * lateinit, setData must come before any call that reads it.
 */
package com.solnoren.aiocr.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import ocr.ui.widget.helper.view.CropModeTask
import ocr.ui.widget.helper.view.HandlerFilterAndPointsTask
import app.ui.image.StatusBarUtils

import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCOcrResultBean

import kotlinx.coroutines.Job

import java.util.concurrent.CancellationException

class SmartCropImageView : RcCropImageView {

    lateinit var data: RCOcrResultBean
    @JvmField var filterJob : Job? = null
    @JvmField var rotateJob : Job? = null
    @JvmField var cropModeJob: Job? = null

    var cropMode = CropMode.SMART

    /**
     * When true, drawCropOverlay draws nothing, hiding the corner frame.
     */
    var suppressDraw = false
    var onTouchDown: (() -> Unit)? = null
    var onTouchUp: (() -> Unit)? = null

    var onCropModeChange: ((CropMode) -> Unit)? = null

    /**
     * While true, onTouchEvent reports touches as unhandled, so corners cannot be dragged.
     */
    var loading = false

    var onLoading: (Boolean) -> Unit = {

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val handled = if (loading) false else super.onTouchEvent(event)
        if (handled) {
             // Every handled event other than ACTION_UP, moves included, fires onTouchDown. On
             // release, a manual edit switches the mode to SMART and saves the new corners to
             // data.
             if (event?.action != MotionEvent.ACTION_UP) {
                 onTouchDown?.invoke()
             } else {
                 cropMode = CropMode.SMART
                 onCropModeChange?.invoke(cropMode)
                 data.isCropAll = cropMode == CropMode.FULL
                 onTouchUp?.invoke()
                 data.points = getCropPointF()
                 data.taskTag = ""
             }
        }
        return handled
    }

    override fun setCropPoints(cropPoints: Array<out Point>?) {
        super.setCropPoints(cropPoints)
        // Corners set through this method are mirrored into data.points as fractions.
        data.points = getCropPointF()
    }

    /**
     * Converts pixel corners into fractions of the bitmap size, so (250, 400) in a 500×800 bitmap
     * becomes (0.5, 0.5).
     */
    private fun getCropPointF(): ArrayList<PointF> {
        val cropPoints = getCropPoints()
        val bitmap = this.bitmap
        val width = bitmap.width
        val height = bitmap.height
        val cropPointF = ArrayList<PointF>()
        for (cropPoint in cropPoints) {
            cropPointF.add(
                PointF(
                    cropPoint.x * 1f / width,
                    cropPoint.y * 1f / height
                )
            )
        }
        return cropPointF
    }

    /**
     * Toggles between FULL and SMART, updates the record and posts a task that recomputes corners
     * for the new mode. It returns the new mode at once, before the corners change.
     */
    fun setCropMode(datacallback: (() -> Unit)? = null): CropMode {
        cropMode = when (cropMode) {
            CropMode.FULL -> CropMode.SMART
            CropMode.SMART -> CropMode.FULL
        }
        onCropModeChange?.invoke(cropMode)
        data.isCropAll = cropMode == CropMode.FULL
        data.taskTag = ""
        post(CropModeTask(this, cropMode, datacallback))
        return cropMode
    }

    override fun drawCropOverlay(canvas: Canvas?) {
        if (suppressDraw) {
            return
        }
        super.drawCropOverlay(canvas)
    }

    /**
     * Replaces the record and posts a full reload that filters, rotates and shows the image, then
     * computes corners and passes the bitmap to the callback.
     */
    fun setData(data: RCOcrResultBean, datacallback: ((Bitmap) -> Unit)?) {
        this.data = data
        val handler = HandlerFilterAndPointsTask(this, data, true, datacallback)
        this.post(handler)
        Log.d("SmartCropImageView", "setData() called with: data = $data")
    }

    /**
     * Reapplies the filters only, so corners and crop mode stay as they are.
     */
    fun setCustomFilter(customFilter: CustomFilter) {
        data.customFilter = customFilter
        val handler = HandlerFilterAndPointsTask(this, data, false, null)
        this.post(handler)
    }

    fun setFilter(
        filter: RCFilter,
        customFilter: CustomFilter? = null,
        datacallback: ((Bitmap) -> Unit)? = null
    ) {
        data.filter = filter
        // A null customFilter keeps the one already in the record.
        customFilter?.also { data.customFilter = it }
        data.taskTag = ""
        val handler = HandlerFilterAndPointsTask(this, data, true, datacallback)
        this.post(handler)
        Log.d(
            "SmartCropImageView",
            "setFilter() called with: data = $data"
        )
    }

    fun handlerFilterAndPoints(data: RCOcrResultBean, handlerPoints: Boolean = true, datacallback: ((Bitmap) -> Unit)? = null) {
        post(
            HandlerFilterAndPointsTask(this, data, handlerPoints, datacallback)
        )
    }

    companion object {

        /**
         * Corner handle radius in pixels, converted from 20 dp and shared by all instances.
         */
        var handleRadius = StatusBarUtils.dp2px(20f)

    }

    /**
     * Exceptions thrown while drawing are logged and swallowed.
     */
    override fun onDraw(canvas: Canvas?) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("SmartCropImageView", "onDraw: ", e)
        }
    }

    /**
     * Cancels the given job with a CancellationException, and does nothing for a null job.
     */
    fun cancelJob(job: Job?) {
        try {
            job?.cancel(CancellationException("取消"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
