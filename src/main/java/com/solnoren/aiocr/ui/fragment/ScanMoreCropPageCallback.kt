/*
 * Moves the fragment's crop pager to the page index it receives.
 */
package com.solnoren.aiocr.ui.fragment

/** 页码回调 */
internal class ScanMoreCropPageCallback(private val fragment: ScanMoreFragment) : (Int) -> Unit {
    override fun invoke(pageIndex: Int) {
        fragment.getCropPager().setCurrentPage(pageIndex)
    }
}
