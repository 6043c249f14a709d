/*
 * Handles the album's export callback for image-to-PDF: it maps the chosen media items to their
 * file paths, builds OCR results of type PicToPDF from those paths, and hands the results and type
 * to RouterUtils.navigateToMultiOcr.
 */
package com.solnoren.aiocr.router

import app.common.base.helper.OcrResultFactory
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.album.bean.MediaItem

/**
 * File to ExportImageForImage2Pdf Action
 */
class ExportImageForImage2PdfAction(
    private val activity: AppCompatActivity
) : (Activity, ArrayList<MediaItem>) -> Unit {

    override fun invoke(context: Activity, mediaItems: ArrayList<MediaItem>) {
        val ocrType = RCOcrType.PicToPDF
        val result = OcrResultFactory.createResults(mediaItems.map { it.path }, ocrType)
        RouterUtils.navigateToMultiOcr(context, result, ocrType)
    }
}
