/*
 * Turns a finished record into navigation. It first posts the fragment's ocrType on the event bus,
 * then picks a router path by that type and passes the record as the parcelable paramOne. Finally
 * it finishes the host activity. The handler class wraps this private extension so it can be
 * passed as a plain callback.
 */
package com.solnoren.aiocr.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.jeremyliao.liveeventbus.LiveEventBus

/** 根据该次转换的记录类型跳转到对应结果页，然后关闭当前页面。 */
private fun QuickTransformFragment.navigateToResult(record: RCOcrRecordBean) {
    LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE").post(RCEvent.AddRecordOcrType(ocrType))
    // The branch is chosen by the fragment's ocrType, not by any field of the record.
    when (ocrType) {
        RCOcrType.PdfWordEditorOcr, RCOcrType.PdfWordEditorOcrV2 -> {
            ARouter.getInstance().build("/app/officePreview")
                .withParcelable("paramOne", record)
                .withBoolean("paramTwo", false)
                .navigation(getBaseActivity())
        }
        RCOcrType.AiTranslate, RCOcrType.AiTranslateV2 -> {
            // The translation result page receives an empty id list.
            val idList = ArrayList<String>()
            ARouter.getInstance().build("/app/translationResult")
                .withParcelable("paramOne", record)
                .withBoolean("fromOcrResult", false)
                .withBoolean("fromMainProcess", false)
                .withStringArrayList("idList", idList)
                .navigation(getBaseActivity())
        }
        else -> {
            // Every other type, including the Office to PDF ones, opens the quick transform result
            // page.
            ARouter.getInstance().build("/app/quickTransformResult")
                .withParcelable("paramOne", record)
                .withBoolean("isToOtherInMain", false)
                .navigation(getBaseActivity())
        }
    }
    // Runs after the navigation request in every branch.
    getBaseActivity().finish()
}

/** 处理该次转换的唯一识别记录。 */
class RecordNavigationHandler(private val fragment: QuickTransformFragment) : (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        fragment.navigateToResult(record)
    }
}
