/*
 * Stores the chosen record on the fragment, then routes to /app/ticket with a reduced copy, an
 * empty image list and backToHome set.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class TicketNavigator(private val fragment: ScanMoreFragment) : (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        fragment.ocrRecord = record
        val activity = fragment.baseActivity
        // lite may be null; the safe call then sends null as paramOne instead of throwing.
        val lite = record.asLite()
        ARouter.getInstance().build("/app/ticket")
            .withParcelable("paramOne", lite?.asLite())
            .withParcelableArrayList("imageList", ArrayList<Parcelable>())
            .withBoolean("backToHome", true)
            .navigation(activity)
    }

}
