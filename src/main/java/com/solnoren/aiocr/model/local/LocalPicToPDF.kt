package com.solnoren.aiocr.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.ui.image.StatusBarUtils
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCPdfConfig
import com.solnoren.aiocr.model.bean.RCPdfDirection
import com.solnoren.aiocr.model.bean.RCPdfSize
import com.solnoren.aiocr.model.bean.RCSignBean
import com.solnoren.aiocr.ui.view.WaterMarkView
import com.solnoren.aiocr.utils.FileUtils
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Builds PDF files from pictures on the phone (android.graphics.pdf): one page per image, page
 * size and direction from the record's [RCPdfConfig], its text watermark ([RCPdfConfig.mask]) and,
 * for users without VIP, the app's watermark image ([RCPdfConfig.haveAdMask]); the compress level
 * ([RCPdfConfig.compressLevel]) re-encodes each page image before it is drawn; each page's signatures
 * ([RCOcrResultBean.signs]) are drawn where they were placed; a password
 * ([RCPdfConfig.password]) locks the file (PDFBox standard encryption).
 */
object LocalPicToPDF {
    private const val MM_TO_PT = 72f / 25.4f
    private const val MAX_SIDE = 2480

    /** Where the app's watermark image is kept. */
    fun getWaterMarkPath(): String = File(FileUtils.getAppFilesDir(), "//HDOCRFiles/watermark.png").absolutePath

    /** Draws the app's watermark image once (app name on a translucent band). */
    fun createWatermark(): String {
        val path = getWaterMarkPath()
        val file = File(path)
        if (file.exists() && file.length() > 0) return path
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(360, 90, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.argb(96, 255, 255, 255))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(160, 80, 80, 80)
            textSize = 40f
            textAlign = Paint.Align.CENTER
        }
        val context = app.core.ocr.ui.viewmodel.AppContextHolder.getContext()
        val name = context.applicationInfo.loadLabel(context.packageManager).toString()
        canvas.drawText(name, 180f, 58f, paint)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        bitmap.recycle()
        return path
    }

    /** The pages of a record (their display images) as a PDF named [name]; returns its path. */
    fun toPdf(results: List<RCOcrResultBean>, config: RCPdfConfig, name: String): String =
        imagePathList2Pdf(config, results.map { it.getDisplayImage() }, name, results.map { it.signs })

    /** The images at [paths] as a PDF named [name] in the PDF folder, each with its [signs]; returns its path. */
    fun imagePathList2Pdf(config: RCPdfConfig, paths: List<String>, name: String, signs: List<List<RCSignBean>> = emptyList()): String {
        val out = File(FileUtils.getPdfDir(), "$name.pdf")
        if (out.exists()) out.delete()
        val document = PdfDocument()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val watermark = if (config.haveAdMask) BitmapFactory.decodeFile(createWatermark()) else null
        var pageNumber = 1
        for ((index, path) in paths.withIndex()) {
            val bitmap = compress(decode(path) ?: continue, config.compressLevel)
            val (w, h) = pageSize(config, bitmap)
            val page = document.startPage(PdfDocument.PageInfo.Builder(w, h, pageNumber++).create())
            val canvas = page.canvas
            canvas.drawColor(Color.WHITE)
            val scale = minOf(w.toFloat() / bitmap.width, h.toFloat() / bitmap.height)
            val dw = bitmap.width * scale
            val dh = bitmap.height * scale
            val left = (w - dw) / 2f
            val top = (h - dh) / 2f
            canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), RectF(left, top, left + dw, top + dh), paint)
            signs.getOrNull(index)?.forEach { drawSign(canvas, it, RectF(left, top, left + dw, top + dh), paint) }
            config.mask?.let { mask ->
                // tiled as the editor's WaterMarkView shows it, on a page as wide as PdfImageAdapter's itemWidth
                val context = app.core.ocr.ui.viewmodel.AppContextHolder.getContext()
                val view = WaterMarkView(context).apply { setTextParams(mask.text, mask.alpha, mask.textSize * mask.scale, mask.textColor) }
                val shown = dw / (StatusBarUtils.screenWidth - context.resources.getDimensionPixelOffset(R.dimen.q45) * 2)
                view.layout(0, 0, (dw / shown).toInt(), (dh / shown).toInt())
                canvas.save()
                canvas.translate(left, top)
                canvas.scale(shown, shown)
                view.draw(canvas)
                canvas.restore()
            }
            watermark?.let {
                val ww = w / 3f
                val wh = ww * it.height / it.width
                canvas.drawBitmap(it, null, RectF(w - ww, h - wh, w.toFloat(), h.toFloat()), paint)
            }
            document.finishPage(page)
            bitmap.recycle()
        }
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { document.writeTo(it) }
        document.close()
        config.password?.takeIf { it.isNotEmpty() }?.let { pwd ->
            PDDocument.load(out.readBytes()).use { it.protect(StandardProtectionPolicy(pwd, pwd, AccessPermission())); it.save(out) }
        }
        return out.absolutePath
    }

    /**
     * A signature as SignView placed it: its matrix ([RCSignBean.floatArray]) in the view's pixels, the view
     * ([RCSignBean.pageWidth] x [RCSignBean.pageHeight]) standing for the page image drawn in [image].
     */
    private fun drawSign(canvas: Canvas, sign: RCSignBean, image: RectF, paint: Paint) {
        val values = sign.floatArray ?: return
        if (sign.pageWidth <= 0f || sign.pageHeight <= 0f) return
        val bitmap = BitmapFactory.decodeFile(sign.path) ?: return
        canvas.save()
        canvas.translate(image.left, image.top)
        canvas.scale(image.width() / sign.pageWidth, image.height() / sign.pageHeight)
        canvas.concat(Matrix().apply { setValues(values) })
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        canvas.restore()
        bitmap.recycle()
    }

    /** Number of pages of the PDF at [path]; -1 when it cannot be opened (also a wrong password). */
    fun getPageCount(path: String, password: String): Int {
        // A file that is no PDF has no pages (PdfRenderer would refuse it).
        if (!FileUtils.isPdfFile(path)) return -1
        return try {
            ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                openRenderer(fd, password).use { it.pageCount }
            }
        } catch (e: Exception) {
            -1
        }
    }

    /** Opens the PDF of [fd], with [password] when one is given. */
    fun openRenderer(fd: ParcelFileDescriptor, password: String?): PdfRenderer =
        if (password.isNullOrEmpty()) PdfRenderer(fd)
        else PdfRenderer(fd, LoadParams.Builder().setPassword(password).build())

    private fun decode(path: String): Bitmap? {
        if (!FileUtils.isNonEmptyPath(path)) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        while (maxOf(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /**
     * The compress dialog's [level] (0 original, 1 light, 2 deep) on a page image: re-encoded as JPEG at the
     * quality the dialog measured its sizes with (80, 50), at the deep level also at half its width and height.
     */
    private fun compress(bitmap: Bitmap, level: Int): Bitmap {
        if (level <= 0) return bitmap
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, if (level == 1) 80 else 50, it) }.toByteArray()
        bitmap.recycle()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = level })
    }

    /** Page width and height in points. */
    private fun pageSize(config: RCPdfConfig, bitmap: Bitmap): Pair<Int, Int> {
        val landscapeImage = bitmap.width > bitmap.height
        if (config.size == RCPdfSize.Auto) {
            val w = RCPdfSize.A4.width * MM_TO_PT
            return Pair(w.toInt(), (w * bitmap.height / bitmap.width).toInt().coerceAtLeast(1))
        }
        val w = (config.size.width * MM_TO_PT).toInt()
        val h = (config.size.height * MM_TO_PT).toInt()
        val landscape = when (config.direction) {
            RCPdfDirection.Auto -> landscapeImage
            RCPdfDirection.Horizontal -> true
            RCPdfDirection.Vertical -> false
        }
        return if (landscape) Pair(h, w) else Pair(w, h)
    }
}
