/*
 * Moves the fragment's pager controller to the page index it receives.
 */
package com.solnoren.aiocr.ui.fragment

/** 页码选择回调 */
internal class ScanMorePageSelectCallback(private val fragment: ScanMoreFragment) : (Int) -> Unit {
    override fun invoke(pageIndex: Int) {
        fragment.getPagerController().setCurrentPage(pageIndex)
    }
}
