/*
 * Handles the album's export callback for image scanning: the chosen media items become a list of
 * paths, OcrResultFactory turns them into ImportImageOcr results, and
 * RouterUtils.navigateToMultiOcr opens the multi-image OCR flow with them.
 */
package com.solnoren.aiocr.router

import app.common.base.helper.OcrResultFactory
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.album.bean.MediaItem

/**
 * File to ExportImageForScan Action
 */
class ExportImageForScanAction(
    private val activity: AppCompatActivity
) : (Activity, ArrayList<MediaItem>) -> Unit {

    override fun invoke(context: Activity, mediaItems: ArrayList<MediaItem>) {
        val ocrType = RCOcrType.ImportImageOcr
        val result = OcrResultFactory.createResults(mediaItems.map { it.path }, ocrType)
        RouterUtils.navigateToMultiOcr(context, result, ocrType)
    }
}
