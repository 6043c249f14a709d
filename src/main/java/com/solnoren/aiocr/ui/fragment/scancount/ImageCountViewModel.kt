/*
 * Builds a share image that stacks a header bar, holding a label, the count, and the current date
 * and time, above a scaled copy of the counted photo, then saves it or passes its path on. Each
 * public method starts a coroutine inside runWithLoading. Composing and writing the bitmap run
 * inside ViewVisibilityUtils.runTask, and a null path from that step shows a toast instead of
 * continuing. loadData reads a record by id from the local repository into recordMutable.
 */
package com.solnoren.aiocr.ui.fragment.scancount

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.ImageUtil
import com.hd.rectificationlib.R
import java.text.SimpleDateFormat
import kotlin.math.min

class ImageCountViewModel(
    mLocalRepository: FileSizeRepository,
    mOcrRepository: OcrResultApi
) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {

    /** A record newly created from the count (the single-record result). */
    val newRecordLive get() = singleRecordLive


    /**
     * The header has a fixed size from the q1000 and q140 dimens. The photo is scaled to the same
     * width, with its height set by its aspect ratio but capped at twice the width. The result is
     * header height plus photo height tall.
     */
    private fun composeShareBitmap(bitmap: Bitmap, count: Int): Bitmap {
        //顶部条型框宽度
        val topBarWidth = (AppContextHolder.appContext.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q1000))
        //顶部条型框高度
        val topBarHeight = AppContextHolder.appContext.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q140)
        //文字垂直居中的参考高度
        val padding = AppContextHolder.appContext.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q125)

        val textSize = AppContextHolder.appContext.resources.getDimension(com.hd.rectificationlib.R.dimen.q44)
        val textSizeSmall = AppContextHolder.appContext.resources.getDimension(com.hd.rectificationlib.R.dimen.q63)
        val textSizeSmall1 = AppContextHolder.appContext.resources.getDimension(com.hd.rectificationlib.R.dimen.q30)
        //顶部条型框
        val topBarBitmap = Bitmap.createBitmap(topBarWidth, topBarHeight, Bitmap.Config.ARGB_8888)
        //画笔
        val paint0=Paint().apply {
            strokeWidth=2f
        }
        //画布
        val canvas = Canvas(topBarBitmap)
        paint0.color = Color.parseColor("#003E8F")
        paint0.textSize = textSize
        //Y正中心位置
        val centerY = padding / 2f
        canvas.drawText("计数合计", 45f, centerY + textSize / 2, paint0)
        //辅助线的X坐标
        val lineX = textSize * 4 + 10 + 2 + 45f
        //画线
        canvas.drawLine(lineX, 15f, lineX, padding - 15f, paint0)
        // paint0 is reused for every draw, so bold and the larger size apply only to the count and
        // are reset before the date and time.
        paint0.isFakeBoldText = true
        paint0.textSize = textSizeSmall
        //画number
        canvas.drawText("${count}个", lineX + 10, centerY + textSizeSmall / 2, paint0)
        // The 40 alpha prefix turns the date and time into a translucent version of the same blue.
        paint0.color = Color.parseColor("#40003E8F")
        paint0.textSize = textSizeSmall1
        paint0.isFakeBoldText = false
        // With right alignment, x marks where the date and time end, 45 px from the right edge.
        paint0.textAlign = Paint.Align.RIGHT
        val currentTimeMillis = System.currentTimeMillis()
        val date = SimpleDateFormat("yyyy/MM/dd").format(currentTimeMillis)
        val time = SimpleDateFormat("HH:mm").format(currentTimeMillis)
        val x = topBarWidth - 45f
        // y is the height of two small lines, and startY centres that block within padding. The
        // date baseline sits one line below startY and the time two lines below.
        val y = textSizeSmall1 * 2
        val startY = (padding - y) / 2f
        //画日期
        canvas.drawText(date, x, startY + textSizeSmall1, paint0)
        //画时间
        canvas.drawText(time, x, startY + y, paint0)
        val newWidth = AppContextHolder.appContext.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q1000)
        // Example: newWidth 1000 and a 600x1800 photo give 3000, which is capped to 2000, so very
        // tall photos are squeezed.
        val newHeight = min((newWidth.toFloat() * bitmap.height / bitmap.width).toInt(), newWidth * 2)
        //底部截图
        val scaleBitmap =
            Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas2= Canvas(scaleBitmap)
        canvas2.drawBitmap(bitmap, BitmapUtils.createMatrix(bitmap, newWidth, newHeight, true), Paint())
        val paint2 = Paint()
        //合成图片
        val composeBitmap =
            Bitmap.createBitmap(topBarBitmap.width, topBarBitmap.height + scaleBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas3 = Canvas(composeBitmap)
        paint2.shader =
            LinearGradient(
                0f,
                0f,
                topBarBitmap.width.toFloat(),
                composeBitmap.height.toFloat(),
                intArrayOf(
                    Color.parseColor("#D7E8FF"),
                    Color.parseColor("#EDF5FF")
                ),
                null,
                Shader.TileMode.MIRROR
            )
        // The gradient fills the whole composite first, so transparent areas of the header show
        // it. The shader is then cleared so the bitmaps draw with a plain paint.
        canvas3.drawRect(0f,0f,topBarBitmap.width.toFloat(),composeBitmap.height.toFloat(),paint2)
        paint2.shader=null
        val matrix = Matrix()
        canvas3.drawBitmap(topBarBitmap, matrix, paint2)
        // The same matrix is shifted down by the header height, so the photo starts right under
        // the header.
        matrix.postTranslate(0f, topBarBitmap.height.toFloat())
        //添加矩阵
        canvas3.drawBitmap(scaleBitmap, matrix, paint2)

        return composeBitmap
    }

    fun save2Album(path: String, block: () -> Unit) {
        launch {
            runWithLoading {
                ImageUtil.save2Gallery(arrayOf(path))
                block()
            }
        }
    }

    /**
     * block receives the saved file path only when saving succeeded. Otherwise only the toast
     * appears.
     */
    fun createShareBitmap(bitmap: Bitmap, count: Int, block: (String) -> Unit) {
        launch {
            runWithLoading {
                val path =
                    ViewVisibilityUtils.runTask {
                        FileUtils.saveBitmap(composeShareBitmap(bitmap, count))
                    }
                if (path == null) {
                    showToast("图片生成失败，请检查存储权限")
                } else {
                    block(path)
                }
            }
        }
    }

    /**
     * Uses the same compose-and-save step as createShareBitmap, then copies the file into the
     * gallery and posts the success string id.
     */
    fun createShareBitmapSave2Album(bitmap: Bitmap, count: Int) {
        launch {
            runWithLoading {
                val path =
                    ViewVisibilityUtils.runTask {
                        FileUtils.saveBitmap(composeShareBitmap(bitmap, count))
                    }
                if (path == null) {
                    showToast("图片生成失败，请检查存储权限")
                } else {
                    ImageUtil.save2Gallery(arrayOf(path))
                    postCode(R.string.text_save_success)
                }
            }
        }
    }

    fun loadData(bean: RCOcrRecordBean) {
        launch {
            runWithLoading(false) {
                selectedRecord(bean.id)
            }
        }
    }

    /** Reloads the record with its pages from the local store and shows it (recordLive). */
    private suspend fun selectedRecord(id: String) {
        // If no record has this id, recordMutable keeps its previous value.
        mLocalRepository.getRecordById(id)?.let { recordMutable.value = it }
    }
}
