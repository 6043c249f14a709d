/*
 * Turns the subsampling image view into a cropper. It keeps a centered crop frame of a set aspect
 * ratio, shades the area outside the frame, and paints white wherever no image is shown.
 * onSizeChanged and setRadio rebuild cropRect through updateCropRect. Each onDraw first calls
 * fitToCropBounds, so pan and zoom are corrected before the parent draws. decodeCroppedBitmap maps
 * cropRect into file pixels, decodes that region and rotates it by appliedOrientation.
 */
package com.davemorrissey.labs.subscaleview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import androidx.core.graphics.toColorInt
import app.image.subscale.BitmapReadyTask

class CropSubImageView (context: Context, attrs: AttributeSet) : SubsamplingScaleImageView(context, attrs) {

     var offset: Int = DEFAULT_INDEX

     var aspectRatio = 4f/3    // 裁剪框比例，裁剪出来图片的比例为4:3
     val cropRect = RectF()   // 裁剪框
     val viewRect = RectF()       // 记录SubScaleImageView大小
     val margin = 160     // 裁剪框留白

     val imageRect = RectF()  // 图片所在区域，其外填充白色

     private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG) // 开启抗锯齿
             .apply {
                 color = "#0F77FE".toColorInt()  // 裁剪框颜色
                 style = Paint.Style.STROKE
                 strokeWidth = 6f   // 裁剪框边宽度
             }
     }

    init {
        setZoomEnabled(true)  // 允许缩放
        setMinimumScaleType(3)
        setPanLimit(PAN_LIMIT_OUTSIDE)  // 边界由裁剪框控制
    }

    // 得到最后裁剪的Rect
    private fun getRoundRectCrop(): Rect {
        val r = Rect()
        // roundOut widens the frame outward to whole pixels; for example, a left edge of 80.4
        // becomes 80 and a right edge of 999.2 becomes 1000. viewToFileRect then writes the
        // file-space rectangle into r.
        Rect().also {
            cropRect.roundOut(it)
        }.also {
            viewToFileRect(it, r)
        }
        return r
    }


    // 开始裁剪
    fun decodeCroppedBitmap(brg: BitmapRegionDecoder): Bitmap {
        // 裁剪
        val result: Bitmap = brg.decodeRegion(getRoundRectCrop(), BitmapFactory.Options())

        // 重新定义旋转角度
        val degree = appliedOrientation % 360

        // 如果裁剪后无旋转情况则直接返回 Bitmap
        if (degree == 0) return result

        // 矫正图片的旋转角度
        val m = Matrix().apply {
            setRotate(degree.toFloat())
        }

        // The region is decoded unrotated, so a 90 or 270 degree turn swaps its sides; for
        // example, 400x300 becomes 300x400. A value of true filters the rotated pixels.
        return Bitmap.createBitmap(result, 0, 0, result.width, result.height, m, true)
    }


    // 得到正确的角度（0~360）
    fun normalizeDegrees(degree: Int): Int {
        return if (degree < 0) {
            // Each call adds 360 until the value is non-negative; for example, -450 goes to -90
            // and then to 270.
            normalizeDegrees(360 + degree)
        } else {
            degree % 360
        }
    }

    // 在主线程中执行
    override fun onReady() {
        // Posting runs the task after the current message on the UI thread. The raw, unswapped
        // source size is passed.
        post(BitmapReadyTask(this, sWidth, sHeight, orientation))
    }

    override fun onDraw(canvas: Canvas) {
        fitToCropBounds()
        super.onDraw(canvas)
        // 当前平移距离
        val pointf = sourceToViewCoord(0f, 0f) ?: return

        // 计算四边区域
        canvas.save() // 先保存画布状态

        // DIFFERENCE removes the frame from the clip, so only the surrounding area is tinted.
        // restore drops that clip before the next one is set.
        canvas.clipRect(cropRect, Region.Op.DIFFERENCE)
        canvas.drawColor("#80000000".toColorInt()) // 四边填充半透明
        canvas.restore() // 恢复画布状态
        canvas.save()

        // 计算缩放后的宽高
        val scaledWidth = sWidth() * getScale()
        val scaledHeight = sHeight() * getScale()
        val left = pointf.x
        val top = pointf.y


        // The image's on-screen bounds, cut to the view; for example, left -50 with a scaled width
        // of 1200 in a 1080 view gives 0..1080.
        imageRect.set(Math.max(0f, left), Math.max(0f, top),
            Math.min(scaledWidth + left, width.toFloat()), Math.min(scaledHeight + top, height.toFloat()))
        canvas.clipRect(imageRect, Region.Op.DIFFERENCE)
        // This is opaque, so it covers the tint wherever no image lies outside the frame.
        canvas.drawColor("#ffffffff".toColorInt()) // 四边填充白色

        canvas.restore() // 恢复画布状态

        // This is drawn last, with no clip, so the whole stroke is visible.
        canvas.drawRect(cropRect, mPaint) // 划出裁剪框
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())  // 记录SubScaleImageView大小
        updateCropRect(w, h)
    }

    // 更新裁剪框大小
    fun updateCropRect(width: Int, height: Int) {
        var w = (width - margin).toFloat()
        var h = (height - margin).toFloat()

        // For a 1080x1920 view: w=920 and h=1760; 920/1760 is below 4/3, so h=690; left=80 and
        // top=615.
        if (w * 1f / h > aspectRatio) {
            w = h * aspectRatio
        } else {
            h = w / aspectRatio
        }

        val left = (width - w) / 2
        val top = (height - h) / 2
        cropRect.set(left, top, left + w, top + h)
    }

    // 更换裁剪框比例
    fun setRadio(radio: Float) {
        aspectRatio = radio

        // Before layout, only the ratio is stored, and onSizeChanged uses it later. The task runs
        // right away, and only once the source size is known.
        if (width > 0 && height > 0) {
            updateCropRect(width, height)
            val bw = sWidth
            val bh = sHeight

            if (bw > 0 && bh > 0) {
                BitmapReadyTask(this, bw, bh, orientation).run()
            }
        }
    }

    // 边界控制
    private fun fitToCropBounds() {
        val vTranslate = sourceToViewCoord(0f, 0f) ?: return
        // The scale is clamped to the view's minimum and maximum.
        val scale = Math.max(minScale, Math.min(maxScale, getScale()))
        val newWidth = sWidth() * scale
        val newHeight = sHeight() * scale

        if (vTranslate.x > cropRect.left ) {
            vTranslate.x = cropRect.left
        }

        if (vTranslate.y > cropRect.top) {
            vTranslate.y = cropRect.top
        }

        // The right and bottom checks run last, so they win when the image is smaller than the
        // frame. For example, with a frame of 80..1000, a width of 600 and x=100: x becomes 80 and
        // then 400.
        if (vTranslate.x < cropRect.right - newWidth) {
            vTranslate.x = cropRect.right - newWidth
        }

        if (vTranslate.y < cropRect.bottom - newHeight) {
            vTranslate.y = cropRect.bottom - newHeight
        }

        // The library applies the pending scale and center at the start of its onDraw.
        val current = sourceToViewCoord(0f, 0f) ?: return
        // Small tolerances stop a reset on every frame. The center is the source point shown at
        // the view's midpoint: (width/2 - x) / scale.
        if (Math.abs(scale - getScale()) > 1e-4f || Math.abs(vTranslate.x - current.x) > 0.5f || Math.abs(vTranslate.y - current.y) > 0.5f) {
            setScaleAndCenter(scale, PointF((width / 2 - vTranslate.x) / scale, (height / 2 - vTranslate.y) / scale))
        }
    }

    // 图片宽高（已按旋转角度交换）
    private fun sWidth(): Int = if (appliedOrientation % 180 == 0) sWidth else sHeight

    /**
     * At 90 or 270 degrees the displayed width and height are the source's height and width.
     */
    private fun sHeight(): Int = if (appliedOrientation % 180 == 0) sHeight else sWidth

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
