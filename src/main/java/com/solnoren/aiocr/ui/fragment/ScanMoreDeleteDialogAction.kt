/*
 * Deletes the page on screen, refreshes the adapter and indicator, and finishes the fragment once
 * no pages remain.
 */
package com.solnoren.aiocr.ui.fragment

/** 删除当前页的确认回调，删完后没有剩余页时结束 */
internal class ScanMoreDeleteDialogAction(private val fragment: ScanMoreFragment) : () -> Unit {
    override fun invoke() {
        val currentPos = fragment.mDataBinding.viewPager.currentItem
        fragment.adapter.ocrResults.removeAt(currentPos)
        fragment.adapter.notifyDataSetChanged()
        // currentItem is read again because removing a page can shift it.
        fragment.updatePageIndicator(fragment.mDataBinding.viewPager.currentItem)
        if (fragment.adapter.getDataSize() == 0) {
            fragment.finishWithResult()
        }
    }
}
