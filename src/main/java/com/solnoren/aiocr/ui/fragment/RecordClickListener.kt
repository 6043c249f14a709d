/*
 * Handles a tap on an OCR record: it first broadcasts the fragment's current OCR type on the event
 * bus, then opens one of three routed pages, always passing the record as paramOne. The route is
 * chosen from the current type's enum ordinal, so reordering the RCOcrType entries changes which
 * page a record opens.
 */
package com.solnoren.aiocr.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.jeremyliao.liveeventbus.LiveEventBus

class RecordClickListener(private val fragment: ScanMoreFragment) : (RCOcrRecordBean) -> Unit {
    override fun invoke(bean: RCOcrRecordBean) {
        // Posted before the ordinal check, so listeners on this key receive the type whichever
        // branch runs.
        LiveEventBus.get<RCEvent.AddRecordOcrType>("KEY_ADD_RECORD_OCR_TYPE").post(RCEvent.AddRecordOcrType(fragment.currentOcrType))
        // The target page depends on the position of the current type in RCOcrType
        when (fragment.currentOcrType.ordinal) {
            36, 37 -> {
                val activity = fragment.baseActivity
                ARouter.getInstance().build("/app/officePreview")
                    .withParcelable("paramOne", bean)
                    .withBoolean("paramTwo", false)
                    .navigation(activity)
            }
            38, 39 -> {
                val activity = fragment.baseActivity
                // An empty list is sent, so the result page receives no ids from this caller.
                val idList = ArrayList<String>()
                ARouter.getInstance().build("/app/translationResult")
                    .withParcelable("paramOne", bean)
                    .withBoolean("fromOcrResult", false)
                    .withBoolean("fromMainProcess", false)
                    .withStringArrayList("idList", idList)
                    .navigation(activity)
            }
            else -> {
                val activity = fragment.baseActivity
                ARouter.getInstance().build("/app/quickTransformResult")
                    .withParcelable("paramOne", bean)
                    .withBoolean("isToOtherInMain", false)
                    .navigation(activity)
            }
        }
    }

}
