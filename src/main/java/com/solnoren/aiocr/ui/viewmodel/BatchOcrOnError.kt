/*
 * Error callback for a batch OCR run: it closes the timed task as failed and ends the progress and
 * loading states.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.utils.Tracker
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.frame.exception.AppException
import java.util.ArrayList

class BatchOcrOnError(
    private val tempList: ArrayList<RCOcrResultBean>,
    private val model: BaseOcrViewModel
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // Reads the type from the first bean, so tempList must not be empty.
        Tracker.finishTimedTask(tempList[0].ocrType.des, false)
        model.percentMutable.postValue(100)
        model.loadingMutable.postValue(false)
    }
}
