/*
 * Wraps the example image path in a one-item list, builds OCR results from it and routes to the
 * single-image crop page as CameraWords.
 */
package com.solnoren.aiocr.ui.fragment

import app.common.base.helper.OcrResultFactory
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.base.BetterBaseFragment

fun BetterBaseFragment.startCameraWordsOcr() {
    val path = FileUtils.EXAMPLE_IMAGE
    val pathList = arrayListOf(path)
    val results = OcrResultFactory.createResults(pathList)
    RouterUtils.navigateToCropOne(baseActivity, results, RCOcrType.CameraWords, true)
}
