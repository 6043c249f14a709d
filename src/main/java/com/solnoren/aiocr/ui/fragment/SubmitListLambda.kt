/*
 * Builds OCR results from a list of image paths and hands them, with the activity, to the helper's
 * submitWithDefaults.
 */
package com.solnoren.aiocr.ui.fragment

import app.common.base.helper.OcrResultFactory
import android.app.Activity

class SubmitListLambda(private val helper: PageHelper) : (Activity, ArrayList<String>) -> Unit {
    override fun invoke(activity: Activity, pathArr: ArrayList<String>) {
        helper.submitWithDefaults(
            OcrResultFactory.createResults(pathArr),
            activity
        )
    }
}
