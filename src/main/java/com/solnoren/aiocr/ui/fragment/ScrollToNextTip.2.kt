package com.solnoren.aiocr.ui.fragment

import android.view.Gravity
import androidx.core.widget.PopupWindowCompat
import com.hd.rectificationlib.R
import app.ocr.data.source.local.AppSettings
import kotlinx.coroutines.delay

/** 首次进入时在底部栏上方显示一次“滑动到下一页”提示 */
internal suspend fun OCRResultPreViewV1800Fragment.showScrollToNextTip() {
    // measuredHeight is zero before layout, so the short delay lets bottomLayout be measured
    // first.
    delay(50)
    if (!AppSettings.nextPageTipShown) {
        AppSettings.nextPageTipShown = true
        // The negative y offset puts the tip above the bottom bar.
        PopupWindowCompat.showAsDropDown(
            nextPagePop.value, binding.bottomLayout, 0,
            -resources.getDimensionPixelOffset(R.dimen.q1068) - resources.getDimensionPixelOffset(
                R.dimen.q314) - binding.bottomLayout.measuredHeight,
            Gravity.END
        )
    }
}
