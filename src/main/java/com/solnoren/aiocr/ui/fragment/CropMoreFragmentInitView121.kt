/*
 * Updates the page indicator. In crop mode, or when the ID photo list applies, the last page
 * cannot be kept.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.ContentLayoutBinding

/**
 * 滑页回调事件
 */
internal fun CropMoreFragment.pageSelectedEvent(thisRun: ContentLayoutBinding): (m: Int) -> Unit = { m ->
    if (cropMode || isIdPhotoListAble) {
        // Example: with 4 pages, landing on index 3 scrolls back to 2 and shows indicator 2.
        if (m != thisRun.viewPager.adapter!!.count - 1) {
            updatePageIndicator(m)
        } else {
            thisRun.viewPager.setCurrentItem(m - 1, true)
            updatePageIndicator(m - 1)
        }
    } else {
        updatePageIndicator(m)
    }
}
