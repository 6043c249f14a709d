/*
 * Success callback for a batch OCR run: it closes the timed task, hides loading and publishes the
 * record that the run left in the shared reference.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.utils.Tracker
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class BatchOcrOnResult(
    private val tempList: ArrayList<RCOcrResultBean>,
    private val result: Ref.ObjectRef<RCOcrRecordBean?>,
    private val model: BaseOcrViewModel
) : (List<*>) -> Unit {
    override fun invoke(results: List<*>) {
        Tracker.finishTimedTask(tempList[0].ocrType.des)
        // The results argument is not used, and an empty record is posted when none was set, so
        // observers never get null.
        if (result.element == null) result.element = RCOcrRecordBean()
        model.loadingMutable.postValue(false)
        model.recordMutable.postValue(result.element)
    }
}
