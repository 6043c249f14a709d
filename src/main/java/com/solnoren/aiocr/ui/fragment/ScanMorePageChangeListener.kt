/*
 * Updates the page indicator on each page change. While cropping or in ID-photo mode, it keeps the
 * pager off its last page by scrolling back one page.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.HomeBinding

/** ViewPager 页变化回调，不停留在最后一页 */
internal class ScanMorePageChangeListener(
    private val fragment: ScanMoreFragment,
    private val homeBinding: HomeBinding,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (fragment.cropping || fragment.isIdPhotoEnabled()) {
            // Example: with 4 pages, landing on index 3 smooth-scrolls to index 2, and the
            // indicator shows 2.
            if (position == homeBinding.viewPager.adapter!!.count - 1) {
                val selectPos = position - 1
                homeBinding.viewPager.setCurrentItem(selectPos, true)
                fragment.updatePageIndicator(selectPos)
            } else {
                fragment.updatePageIndicator(position)
            }
        } else {
            fragment.updatePageIndicator(position)
        }
    }
}
