/*
 * Builds one tall image from a record's OCR pages and saves it. Each page is decoded from its crop
 * file, or from its original file when the crop path is empty. The pages are stacked top to
 * bottom, each new page drawn under a running result that keeps the first page's width, and the
 * saved file's path is returned.
 */
package com.solnoren.aiocr.model.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.text.TextUtils
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.utils.FileUtils

suspend fun LocalRepositoryImpl.puzzlePic(bean: RCOcrRecordBean): String {
    val bitmapArr = arrayListOf<Bitmap>()
    bean.ocrResult.forEach {
        val bitmap = if (TextUtils.isEmpty(it.cropFile)) {
            BitmapFactory.decodeFile(it.originalFile)
        } else {
            BitmapFactory.decodeFile(it.cropFile)
        }
        bitmapArr.add(bitmap)
    }
    // Stack the images vertically, scaling each one to the width of the first
    var mainBitmap = bitmapArr[0]
    var bmpWidth = mainBitmap.width
    var bmpHeight = mainBitmap.height
    for (i in 1 until bitmapArr.size) {
        val bitmap = bitmapArr[i]
        if (bitmap.width != bmpWidth) {
            // Keeps the page's aspect ratio at the first page's width: a 500x800 page under a
            // 1000-wide stack gets 800*1000/500 = 1600 rows, so both scale factors below are 2.0.
            val expectHeight = bitmap.height * bmpWidth / bitmap.width
            val result =
                Bitmap.createBitmap(bmpWidth, bmpHeight + expectHeight, Bitmap.Config.ARGB_8888)
            val cv = Canvas(result)
            val widthRatio = bmpWidth.toFloat() / bitmap.width
            val heightRatio = expectHeight.toFloat() / bitmap.height
            val matrix = Matrix()
            matrix.postScale(widthRatio, heightRatio)
            val scaleBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            cv.drawBitmap(mainBitmap, 0f, 0f, null)
            cv.drawBitmap(scaleBitmap, 0f, mainBitmap.height.toFloat(), null)
            mainBitmap = result
            bmpHeight += expectHeight
        } else {
            // Here the height grows before the canvas is allocated, while the scaled branch adds
            // it afterwards.
            bmpHeight += bitmap.height
            val result =
                Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888)
            val cv = Canvas(result)
            cv.drawBitmap(mainBitmap, 0f, 0f, null)
            cv.drawBitmap(bitmap, 0f, mainBitmap.height.toFloat(), null)
            mainBitmap = result
        }
        bitmapArr[i].recycle()
    }
    val filePath = FileUtils.saveBitmap(mainBitmap)
    // Throws a NullPointerException if saveBitmap returns null.
    return filePath!!
}
