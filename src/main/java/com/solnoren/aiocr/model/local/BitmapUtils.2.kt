package com.solnoren.aiocr.model.local

import common.util.coroutine.ext.dispatch.withIoContext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface
import android.util.Log
import android.util.Size

import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.RCFilter

import kotlin.math.absoluteValue

object BitmapUtils {
    val mCameraPath by lazy {
        createCameraPath()
    }

    suspend fun filterBitmap(
        bitmap: Bitmap,
        rcFilter: RCFilter,
        customFilter: CustomFilter,
        cameraOutputPath: String = mCameraPath
    ): Bitmap? = withIoContext {
        filterBitmapBlock(rcFilter, bitmap, customFilter)
    }

    suspend fun getBitmapOptions(path: String, justForRatio: Boolean = true) = withIoContext {
        getBitmapOptionsBlock(justForRatio, path)
    }

    fun getCornerPoints(bitmap: Bitmap): Array<Point> {
        val width = bitmap.width
        val height = bitmap.height
        // Corners run clockwise from top-left.
        return arrayOf(Point(0, 0), Point(width, 0), Point(width, height), Point(0, height))
    }

    suspend fun getCropPoints(
        bitmap: Bitmap,
        checkCrossAndOverlap: Boolean = false,
        p: List<PointF> = mutableListOf(),
        checkCorner: Boolean = false
    ): Array<Point> = withIoContext {
        getCropPointsBlock(bitmap, checkCrossAndOverlap, p, checkCorner)
    }

    suspend fun getMaxCompressBitmapFromPath(path: String): Bitmap = withIoContext {
        getMaxCompressBitmapFromPathBlock(path)
    }

    /**
     * 按缩放比例生成Bitmap
     */
    suspend fun getBitmapFromPath(path: String, width: Int = 0, height: Int = 0): Bitmap {
        // Both sizes must be positive, otherwise the original size is decoded.
        return if (width > 0 && height > 0) {
            // 按比例拿图片
            withIoContext {
                getBitmapFromPathWithSizeBlock(path, width, height)
            }
        } else {
            // 拿原图
            withIoContext {
                getBitmapFromPathOriginalBlock(path)
            }
        }
    }

    fun createMatrix(bitmap: Bitmap, screenWidth: Int, screenHeight: Int, autoFit: Boolean): Matrix {
        val matrix = Matrix()
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()
        // A zero screenHeight yields Infinity or NaN here rather than an exception.
        val screenRatio = (1f * screenWidth / screenHeight)
        val bitmapRatio = (bitmapWidth / bitmapHeight)
        var scale = 1.0f
        if (autoFit) {
            // A bitmap wider than the screen is fitted by width, otherwise by height, so the whole
            // bitmap stays visible.
            scale = if ((bitmapRatio > screenRatio)) {
                Log.d("createMatrix", "1")
                1.0f * screenWidth / bitmapWidth
            } else {
                Log.d("createMatrix", "2")
                1f * screenHeight / bitmapHeight
            }
        }
        Log.d("createMatrix", "scale = $scale")
        matrix.postScale(scale, scale)
        // This centres the scaled bitmap. With a 1000x500 bitmap on a 1080x1920 screen, 2 >
        // 0.5625, so scale = 1.08, dx = 0 and dy = (1920 - 540) / 2 = 690. Without autoFit the
        // offsets go negative when the bitmap is larger than the screen.
        val dx = (screenWidth - (bitmapWidth * scale)) / 2
        val dy = (screenHeight - (bitmapHeight * scale)) / 2
        matrix.postTranslate(dx, dy)
        return matrix
    }

    /**
     * 不做XY交换！
     */
    fun clampPoint(bitmap: Bitmap, p: Point) {
        // Mutates p in place. Limits include width and height themselves, matching
        // getCornerPoints.
        if (p.x < 0) {
            p.x = 0
        }
        if (p.x > bitmap.width) {
            p.x = bitmap.width
        }
        if (p.y < 0) {
            p.y = 0
        }
        if (p.y > bitmap.height) {
            p.y = bitmap.height
        }
    }

    suspend fun getImageCodeBitmapFromString(data: String): Bitmap = withIoContext {
        getImageCodeBitmapFromStringBlock(data)
    }

    suspend fun scaleWithMaxWidthAndHeight(bitmap: Bitmap, w: Int, h: Int): Bitmap = withIoContext {
        scaleWithMaxWidthAndHeightBlock(bitmap, w, h)
    }

    suspend fun getCompressBitmapFromPath(path: String, max: Int): Bitmap = withIoContext {
        getCompressBitmapFromPathBlock(path, max)
    }

    fun getOrientedSize(path: String): Size {
        val srcSize = getBitmapSize(path)
        val degree = try {
            val exif = ExifInterface(path)
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    270
                }
                else -> 0
            }
        } catch (ex: Exception) {
            0
        }
        // EXIF rotations of 90 or 270 degrees swap the reported sides. For example, a 4000x3000
        // file tagged ROTATE_90 gives 3000x4000. Unreadable EXIF counts as 0, so the raw size is
        // returned.
        val size = if (degree.absoluteValue % 180 == 90) {
            Size(srcSize.height, srcSize.width)
        } else {
            srcSize
        }
        return size
    }


    fun toRoundedBitmap(bitmap: Bitmap, cornerDips: Float): Bitmap? {
        var roundedBitmap: Bitmap? = null
        try {
            val output = Bitmap.createBitmap(
                bitmap.width,
                bitmap.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(output)
            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF = RectF(rect)
            paint.isAntiAlias = true
            // Clearing to transparent leaves the cut-off corners with zero alpha.
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = -0xbdbdbe
            canvas.drawRoundRect(rectF, cornerDips, cornerDips, paint)
            // SRC_IN keeps the bitmap only where the rounded rect was drawn, so the mask must be
            // painted before the xfermode is set.
            paint.xfermode = PorterDuffXfermode(
                PorterDuff.Mode.SRC_IN
            )
            val dstRect = Rect(0, 0, bitmap.width, bitmap.height)
            canvas.drawBitmap(bitmap, null, rect, paint)
            roundedBitmap = output
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return roundedBitmap
    }

    suspend fun cropBitmap(bitmap: Bitmap, points: Array<Point>): Bitmap = withIoContext {
        cropBitmapBlock(bitmap, points)
    }

    suspend fun getBitmapFromBase64(data: String): Bitmap = withIoContext {
        getBitmapFromBase64Block(data)
    }

    /**
     * 旋转
     */
    suspend fun rotateBitmap(bitmap: Bitmap, degree: Int): Bitmap {
        // Returns the same instance uncopied for 0 and 360; other multiples of 360 still go
        // through rotation.
        if (degree == 0 || degree == 360) {
            // 不旋转
            return bitmap
        }
        return withIoContext {
            rotateBitmapBlock(degree, bitmap)
        }
    }

    /**
     * 不处理呼转
     */
    fun getBitmapSize(path: String): Size {
        val options = BitmapFactory.Options().apply {
            // Only bounds are read; no pixel memory is allocated.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        return Size(options.outWidth, options.outHeight)
    }
}
