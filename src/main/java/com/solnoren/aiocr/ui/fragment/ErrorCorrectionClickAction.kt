/*
 * Handles a tap on the correction action of the recognition result page. It first logs a tracking
 * event. VIP users go straight to error correction through the fragment's view model with this
 * bean. Other users get the VIP route, opened with its dialog enabled.
 */
package com.solnoren.aiocr.ui.fragment

import android.text.TextUtils
import app.ocr.data.source.local.AppSettings
import app.ocr.common.vip.VipEntrance
import app.router.core.helper.RouteHelper
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.utils.Tracker

/**
 * 纠错点击跳转
 *
 * @param fragment Fragment
 * @param bean 结果
 * @return Function0<Unit>
 */
internal class ErrorCorrectionClickAction(private val fragment: OCRResultPreViewFragment, private val bean: RCOcrResultBean) : () -> Unit {
    override fun invoke() {
        Tracker.trackEvent("识别结果页面", refer = "纠错", topicId = "立即修正")
        if (AppSettings.userPref.isVip) {
            fragment.viewModel.errorCorrection(bean)
        } else {
            val activity = fragment.baseActivity
            VipEntrance.entrance = "纠错"
            VipEntrance.entranceDetail = ""
            // entrance was set to a non-empty value just above, so on this path the cashier page
            // event is always tracked.
            if (!TextUtils.isEmpty(VipEntrance.entrance)) {
                Tracker.trackPage("页面收银台", VipEntrance.entrance, VipEntrance.pageSource)
            }
            RouteHelper.build("/app/vip_b", "showUpgrade", false, "isWend", false)
                .withBoolean("showDialog", true).navigation(activity)
        }
    }
}
