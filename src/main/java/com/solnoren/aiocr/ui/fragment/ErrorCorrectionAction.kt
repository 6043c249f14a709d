/*
 * Handles the result page's error-correction button. It always tracks the click first. A VIP user
 * has the fragment's view model correct this bean. Any other user has the shared CommonStrings
 * entrance fields set and is routed to the membership page with its dialog shown.
 */
package com.solnoren.aiocr.ui.fragment

import android.text.TextUtils
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.utils.Tracker
import app.ocr.data.source.local.AppSettings
import app.common.base.helper.CommonStrings
import base.router.core.helper.RouterHelper

internal class ErrorCorrectionAction(
    private val fragment: OCRResultPreViewV1800Fragment,
    private val bean: RCOcrResultBean,
) : () -> Unit {
    override fun invoke() {
        Tracker.trackEvent("识别结果页面", buttonName = "立即修正", moduleName = "纠错")
        if (AppSettings.getUserPref().isVip) {
            fragment.viewModel.errorCorrection(bean)
        } else {
            // 非会员：记录入口后打开会员收银台
            val activity = fragment.baseActivity
            CommonStrings.entrance = "纠错"
            // Both entrance fields are shared mutable state, so they are overwritten here before
            // the membership page opens.
            CommonStrings.subEntrance = ""
            if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                Tracker.trackPageShow("页面收银台", CommonStrings.entrance, CommonStrings.entranceSource)
            }
            RouterHelper.buildWithFlags("/app/vip_b", "showUpgrade", false, "isWend", false)
                .withBoolean("showDialog", true)
                .navigation(activity)
        }
    }
}
