/*
 * Loads, measures, scales, crops, rotates and composes bitmaps for the OCR flow, running the slow
 * helpers on the IO dispatcher via withIoContext. Sizes come from getBitmapSize, which reads only
 * the file header, and getOrientedSize, which swaps width and height by the EXIF rotation; the two
 * Glide loaders use that oriented size to pick a target size. Crop corners are always ordered
 * top-left, top-right, bottom-right, bottom-left, as getDefaultPoints builds them, and
 * getCropPoints and clampPoint keep them within the bitmap. The only shared state is the lazily
 * resolved camera path.
 */
package com.solnoren.aiocr.model.local

import com.bumptech.glide.Glide
import common.util.coroutine.ext.dispatch.withIoContext
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface
import android.util.Size
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCA4Image
import kotlin.math.absoluteValue
import app.core.ocr.ui.viewmodel.AppContextHolder
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.util.Base64
import android.util.Log
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.view.SmartCropImageView
import com.solnoren.aiocr.ui.view.WaterMarkView
import com.solnoren.aiocr.utils.FileUtils
import me.pqpo.smartcropperlib.SmartCropper
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs

object BitmapUtils {
    /**
     * Resolved on first access and then reused; it is also the default for filterBitmap's
     * cameraOutputPath.
     */
    val mCameraPath: String by lazy {
        FileUtils.getCameraDir().absolutePath
    }

    /**
     * Caps the shorter oriented side at max and scales the other side by the same ratio with
     * integer division. For example, 4000x3000 with max 1080 gives 1440x1080. The Glide get() call
     * blocks the calling thread until the image is decoded.
     */
    fun getCompressBitmapFromPath(path: String, max: Int): Bitmap {
        val orientedSize = getOrientedSize(path)

        var width = orientedSize.width
        var height = orientedSize.height
        if (width > height) {
            if (height > max) {
                width = width * max / height
                height = max
            }
        } else {
            if (width > max) {
                height = height * max / width
                width = max
            }
        }
        return Glide.with(AppContextHolder.appContext)
            .asBitmap()
            .load(path)
            .submit(width, height)
            .get()
    }

    /**
     * Caps the longer oriented side at 4000 instead. For example, 6000x4500 gives 4000x3000. A
     * square image takes the else branch and is capped by its height.
     */
    fun getMaxCompressBitmapFromPath(path: String): Bitmap {
        val orientedSize = getOrientedSize(path)

        var width = orientedSize.width
        var height = orientedSize.height
        if (width > height) {
            if (width > 4000) {
                height = height * 4000 / width
                width = 4000
            }
        } else {
            if (height > 4000) {
                width = width * 4000 / height
                height = 4000
            }
        }
        return Glide.with(AppContextHolder.appContext)
            .asBitmap()
            .load(path)
            .submit(width, height)
            .get()
    }

    /**
     * The corners come from one of three sources: the whole bitmap, pointFs given as fractions of
     * the bitmap size, or a SmartCropper scan. For example, a fraction of 0.5 on a bitmap 1000 px
     * wide gives x = 500. Results truncate toward zero.
     */
    fun getCropPoints(
        bitmap: Bitmap,
        isCropAll: Boolean,
        pointFs: List<PointF>?,
        fix: Boolean = true
    ): Array<Point> {
        val width = bitmap.width
        val height = bitmap.height
        var pts: Array<Point>
        if (isCropAll) {
            pts = getDefaultPoints(bitmap)
        } else {
            // A list of any size other than four falls through to the scan.
            if (pointFs != null && pointFs.size == 4) {
                Log.d("TAG", "getCropPoints() called=====================")
                pts = Array(4) { Point(0, 0) }
                for (i in 0..3) {
                    pts[i].x = (width * pointFs[i].x).toInt()
                    pts[i].y = (height * pointFs[i].y).toInt()
                }
            } else {
                pts = SmartCropper.scan(bitmap, null)
                val defaultPoints = getDefaultPoints(bitmap)
                var isDefault = true
                // Point equality compares x and y. isDefault stays true only if every scanned
                // corner matches the full-bitmap corner at the same index.
                pts.forEachIndexed { index, point ->
                    isDefault = isDefault && point == defaultPoints[index]
                }
                // Scan gave back the default corners: use a frame inset by 10px instead
                if (isDefault) {
                    pts = arrayOf(
                        Point(10, 10),
                        Point(width - 10, 10),
                        Point(width - 10, height - 10),
                        Point(10, height - 10)
                    )
                }
            }
        }
        // With fix on, each edge's two corners are kept at least handleRadius apart, so the crop
        // view's handles do not overlap. After that, every point is clamped to the bitmap.
        if (fix) {
            val widthMid = bitmap.width / 2
            val heightMid = bitmap.height / 2
            val p0 = pts[0]
            val p1 = pts[1]
            val p2 = pts[2]
            val p3 = pts[3]
            // Top edge: if p0 lies right of the centre, it is moved left to p1.x - r; otherwise p1
            // is pushed right to p0.x + r. For example, on a bitmap 1000 px wide, p0.x = 600 sits
            // right of the midpoint 500, so p0 moves.
            if (abs(p0.x - p1.x) < SmartCropImageView.handleRadius) {
                if (p0.x > widthMid) {
                    p0.x = p1.x - SmartCropImageView.handleRadius
                } else {
                    p1.x = p0.x + SmartCropImageView.handleRadius
                }
            }
            // Left edge: this works the same way vertically between p0 and p3, and the choice
            // depends on p0's side of the horizontal midline.
            if (abs(p0.y - p3.y) < SmartCropImageView.handleRadius) {
                if (p0.y > heightMid) {
                    p0.y = p3.y - SmartCropImageView.handleRadius
                } else {
                    p3.y = p0.y + SmartCropImageView.handleRadius
                }
            }
            if (abs(p1.y - p2.y) < SmartCropImageView.handleRadius) {
                if (p1.y > heightMid) {
                    p1.y = p2.y - SmartCropImageView.handleRadius
                } else {
                    p2.y = p1.y + SmartCropImageView.handleRadius
                }
            }
            // Bottom edge: the test uses p2's side of the centre, but either p3 or p2 is the point
            // that moves.
            if (abs(p2.x - p3.x) < SmartCropImageView.handleRadius) {
                if (p2.x > widthMid) {
                    p3.x = p2.x - SmartCropImageView.handleRadius
                } else {
                    p2.x = p3.x + SmartCropImageView.handleRadius
                }
            }

            // Clamping runs after the separation step, so a corner pushed past an edge is cut back
            // to it. The bounds are inclusive, 0 to width and 0 to height.
            pts.forEach { p ->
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
        } else {
            // Without fix, the points are only clamped, using the same inclusive bounds.
            pts.forEach { p ->
                clampPoint(bitmap, p)
            }
        }
        return pts
    }

    /**
     * The canvas is 1080 px wide and about 1440 px high for 3:4 or 1920 px high for 16:9. The
     * background resource is stretched over the whole canvas.
     */
    fun getEraseDemoImagePath(is3to4: Boolean, tempPath: String): String {
        val n = if (is3to4) 4f / 3 else 16f / 9
        val width = 1080f
        val height = n * width

        val bitmap = BitmapFactory.decodeResource(
            AppContextHolder.appContext.resources,
            R.mipmap.erase_image_demo_bg
        )
        val newBitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        val matrix = Matrix()
        matrix.setScale(width * 1f / bitmap.width, height / bitmap.height)
        canvas.drawBitmap(bitmap, matrix, null)

        val demoBitmap = BitmapFactory.decodeResource(
            AppContextHolder.appContext.resources,
            R.mipmap.erase_image_demo
        )

        // The demo is drawn 990 px wide and 1320 px high, with 45 px margins left and right, and
        // is centred vertically. Its top lands at 60 px on the 3:4 canvas and at 300 px on the
        // 16:9 canvas.
        val demoWith = width - 90
        val demoHeight = 4 * demoWith / 3f
        matrix.setScale(demoWith / demoBitmap.width, demoHeight / demoBitmap.height)
        matrix.postTranslate(45f, (height - demoHeight) / 2)
        canvas.drawBitmap(demoBitmap, matrix, null)

        val eraseDemoImagePath = tempPath
        val file = File(eraseDemoImagePath)
        // Any existing file at tempPath is removed before the JPEG, at quality 100, is written.
        if (file.exists()) {
            file.delete()
        }
        var outputStream: BufferedOutputStream? = null
        try {
            outputStream = BufferedOutputStream(FileOutputStream(eraseDemoImagePath))
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The composed bitmap is recycled whether or not compression succeeded. The path is
            // returned in both cases.
            try {
                newBitmap.recycle()
                outputStream?.flush()
                outputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return eraseDemoImagePath
    }

    /**
     * Draws the card images on a white A4 sheet of width x height, each scaled to w x h and centred
     * horizontally: d2 in the upper half, d1 (when given) in the lower half; d2 alone is centred
     * on the sheet. The sheet is saved as JPEG and its path stored in a4Image.imagePath (with
     * a4Image's watermark drawn on it) and a4Image.imagePathNoMask (without).
     */
    suspend fun saveA4Bitmap(
        width: Int, height: Int, d1: String?, d2: String, w: Int, h: Int, a4Image: RCA4Image
    ) = withIoContext {
        val sheet = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(sheet)
        canvas.drawColor(android.graphics.Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // A path that is missing, empty or undecodable is skipped silently, leaving that half of
        // the sheet white. top is centerY - h / 2. For example, with a height of 3508 and h =
        // 1000, d2 centres on 877 and its top is 377.
        fun draw(path: String?, centerY: Int) {
            if (path.isNullOrEmpty() || !File(path).exists()) return
            val image = BitmapFactory.decodeFile(path) ?: return
            val left = (width - w) / 2
            val top = centerY - h / 2
            canvas.drawBitmap(image, null, Rect(left, top, left + w, top + h), paint)
            image.recycle()
        }
        if (d1 == null) {
            draw(d2, height / 2)
        } else {
            draw(d2, height / 4)
            draw(d1, height * 3 / 4)
        }
        // This save happens before any watermark. With no mask it fills both paths; with a mask,
        // only imagePathNoMask keeps this file.
        FileUtils.saveBitmap(sheet, a4Image.mask == null)?.let { a4Image.imagePath = it; a4Image.imagePathNoMask = it }
        // The watermark is drawn over the sheet tiled as the editor's WaterMarkView previews it over a sheet
        // width / mask.scale px wide (mask.scale is sheet px per preview px), as the PDF pages draw theirs; the plain sheet stays as imagePathNoMask.
        a4Image.mask?.let { mask ->
            val view = WaterMarkView(AppContextHolder.appContext).apply { setTextParams(mask.text, mask.alpha, mask.textSize, mask.textColor) }
            // The view is laid out in preview pixels and the canvas is scaled back up by
            // mask.scale. For example, a sheet 2480 px wide with a scale of 2 lays out the view
            // 1240 px wide, and it is drawn across the full 2480 px.
            view.layout(0, 0, (width / mask.scale).toInt(), (height / mask.scale).toInt())
            canvas.scale(mask.scale, mask.scale)
            view.draw(canvas)
            FileUtils.saveBitmap(sheet)?.let { a4Image.imagePath = it }
        }
    }

    /**
     * Decodes only the text between the first and second comma, as in a data-URI prefix followed
     * by Base64. Input without a comma throws an index error. Bytes that are not an image make the
     * method return null.
     */
    fun getImageCodeBitmapFromString(data: String): Bitmap? {
        val split = data.split(",")
        val bytes = Base64.decode(split[1], Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    suspend fun filterBitmap(
        bitmap: Bitmap,
        rcFilter: RCFilter,
        customFilter: CustomFilter,
        cameraOutputPath: String = mCameraPath
    ): Bitmap = withIoContext {
        // If the filter block returns null, the unfiltered input bitmap is returned.
        filterBitmapBlock(rcFilter, bitmap, customFilter) ?: bitmap
    }

    suspend fun getBitmapOptions(path: String, justForRatio: Boolean = true) = withIoContext {
        getBitmapOptionsBlock(justForRatio, path)
    }

    /**
     * The corners use width and height themselves, one past the last pixel, matching the inclusive
     * bounds used when clamping.
     */
    fun getDefaultPoints(bitmap: Bitmap): Array<Point> {
        val width = bitmap.width
        val height = bitmap.height
        return arrayOf(Point(0, 0), Point(width, 0), Point(width, height), Point(0, height))
    }

    /**
     * 按缩放比例生成Bitmap
     */
    suspend fun getBitmapFromPath(path: String, width: Int = 0, height: Int = 0): Bitmap {
        // Both sizes must be positive to use the sized loader; otherwise the full image is loaded.
        // In either case, a null result throws a NullPointerException through the !! operator.
        return if (width > 0 && height > 0) {
            // 按比例拿图片
            withIoContext {
                getBitmapFromPathBlock(path, width, height)!!
            }
        } else {
            // 拿原图
            withIoContext {
                getBitmapFromPathFallbackBlock(path)!!
            }
        }
    }

    /**
     * Centres the bitmap in the screen area. With autoFit, the bitmap is also scaled to fit
     * entirely inside it. For example, a 2000x1000 bitmap on a 1000x2000 screen gets a scale of
     * 0.5, becomes 1000x500, and is shifted by dx 0 and dy 750. Without autoFit the scale stays 1,
     * so a larger bitmap gets negative offsets.
     */
    fun createMatrix(bitmap: Bitmap, screenWidth: Int, screenHeight: Int, autoFit: Boolean): Matrix {
        val matrix = Matrix()
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()
        val screenRatio = (1f * screenWidth / screenHeight)
        val bitmapRatio = (bitmapWidth / bitmapHeight)
        var scale = 1.0f
        if (autoFit) {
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
        val dx = (screenWidth - (bitmapWidth * scale)) / 2
        val dy = (screenHeight - (bitmapHeight * scale)) / 2
        matrix.postTranslate(dx, dy)
        return matrix
    }

    /**
     * 不做XY交换！
     */
    fun clampPoint(bitmap: Bitmap, p: Point) {
        // Each coordinate is clamped on its own to the range 0 to the bitmap's width or height,
        // inclusive.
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

    suspend fun scaleWithMaxWidthAndHeight(bitmap: Bitmap, w: Int, h: Int): Bitmap = withIoContext {
        // Fits inside w x h keeping the ratio; a bitmap already inside comes back as is.
        val scale = minOf(w.toFloat() / bitmap.width, h.toFloat() / bitmap.height)
        // The smaller ratio makes both sides fit. For example, 4000x3000 into 1000x1000 gives a
        // scale of 0.25 and a result of 1000x750. A scale of 1 or more returns the same instance.
        if (scale >= 1f) bitmap else Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    /**
     * Only the 90 and 270 orientations swap the sides. Any other tag value, or any failure reading
     * EXIF, counts as 0 and keeps the raw size.
     */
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
        val size = if (degree.absoluteValue % 180 == 90) {
            Size(srcSize.height, srcSize.width)
        } else {
            srcSize
        }
        return size
    }


    /**
     * The rounded rectangle is drawn first as a mask, then the bitmap is drawn with SRC_IN, so
     * only pixels inside the rounded shape remain and the corners stay transparent. cornerDips is
     * used directly as a pixel radius. Any exception makes the method return null.
     */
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
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = -0xbdbdbe
            canvas.drawRoundRect(rectF, cornerDips, cornerDips, paint)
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
        // A null result from the crop block surfaces as a NullPointerException.
        cropBitmapBlock(bitmap, points)!!
    }

    suspend fun getBitmapFromBase64(data: String): Bitmap = withIoContext {
        getBitmapFromBase64Block(data)!!
    }

    /**
     * 旋转
     */
    suspend fun rotateBitmap(bitmap: Bitmap, degree: Int): Bitmap {
        // A degree of 0 or 360 returns the same instance. For example, 90 yields a new bitmap
        // whose width and height are swapped.
        if (degree == 0 || degree == 360) {
            // 不旋转
            return bitmap
        }
        return withIoContext {
            val matrix = Matrix().apply { postRotate(degree.toFloat()) }
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }

    /**
     * 不处理呼转
     */
    fun getBitmapSize(path: String): Size {
        // inJustDecodeBounds reads only the header, so no pixels are allocated. The size is the
        // stored one, with no EXIF rotation applied; if the file cannot be decoded, BitmapFactory
        // reports -1 for both sides.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        return Size(options.outWidth, options.outHeight)
    }


    /**
     * The result may be null; it is passed through from the view block unchanged.
     */
    suspend fun getBitmapFromView(v: android.view.View): Bitmap? = withIoContext {
        getBitmapFromViewBlock(v)
    }
}
