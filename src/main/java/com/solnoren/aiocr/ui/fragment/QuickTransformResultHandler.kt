/*
 * Assigns the value directly, which LiveData allows only on the main thread; observers of the
 * result then receive the record.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.fragment.QuickTransformFragment.QuickTransformViewModel

/**
 * 转换完成后把记录发布到 [QuickTransformViewModel] 的结果 LiveData。
 */
class QuickTransformResultHandler(private val model: QuickTransformViewModel) : (RCOcrRecordBean) -> Unit {
    override fun invoke(result: RCOcrRecordBean) {
        model.mutableResult.value = result
    }
}
