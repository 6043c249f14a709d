/*
 * Shows a one-time next-page tip popup above the bottom area of either result screen, after a
 * short suspend delay. The persistent nextPageTipShown flag limits it to the first visit.
 */
package com.solnoren.aiocr.ui.fragment

import android.view.Gravity
import androidx.core.widget.PopupWindowCompat
import app.ocr.data.source.local.AppSettings
import com.hd.rectificationlib.R
import kotlinx.coroutines.delay

/**
 * 滚动到下一个提示
 *
 * @param fragment Fragment
 */
internal suspend fun scrollToNextTip(fragment: OCRResultPreViewFragment) {
    delay(50)
    if (!AppSettings.nextPageTipShown) {
        // The flag is set before the popup is shown, so a failure while showing still prevents a
        // second attempt.
        AppSettings.nextPageTipShown = true
        // showAsDropDown places the popup below the anchor. Subtracting the anchor's measured
        // height lifts it to the anchor's top, and the two dimensions lift it further, aligned to
        // the end edge.
        PopupWindowCompat.showAsDropDown(
            fragment.nextPagePop,
            fragment.binding.centerPanel,
            0,
            -fragment.resources.getDimensionPixelOffset(R.dimen.q1068) -
                    fragment.resources.getDimensionPixelOffset(R.dimen.q314) -
                    fragment.binding.centerPanel.measuredHeight,
            Gravity.END
        )
    }
}

/** 首次进入时在底部栏上方显示一次“滑动到下一页”提示 */
internal suspend fun OCRResultPreViewV1800Fragment.showScrollToNextTip() {
    delay(50)
    if (!AppSettings.nextPageTipShown) {
        AppSettings.nextPageTipShown = true
        PopupWindowCompat.showAsDropDown(
            nextPagePop, binding.llResultBottom, 0,
            -resources.getDimensionPixelOffset(R.dimen.q1068) - resources.getDimensionPixelOffset(
                R.dimen.q314) - binding.llResultBottom.measuredHeight,
            Gravity.END
        )
    }
}
