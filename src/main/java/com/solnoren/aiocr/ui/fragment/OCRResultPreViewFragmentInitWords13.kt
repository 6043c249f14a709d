/*
 * Page-selection callback that tracks the current words page and forwards the selection to
 * onPagerPageSelected unless pageScrolled is set.
 */
package com.solnoren.aiocr.ui.fragment

import androidx.fragment.app.Fragment
import app.main.ui.databinding.ClickablePanelBinding

class OCRResultPreViewFragmentInitWords13(
    private val fragmentList: ArrayList<Fragment>,
    private val fragment: OCRResultPreViewFragment,
) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        val index = position!!
        // The size check guards the index; a page that is not an RCOcrWordsFragment leaves
        // currentWordsFragment unchanged.
        if (fragmentList.size > index && fragmentList[index] is RCOcrWordsFragment) {
            fragment.currentWordsFragment = fragmentList[index] as RCOcrWordsFragment
        }
        // pageScrolled is a one-shot flag: it is cleared here, skipping the forward exactly once.
        if (fragment.pageScrolled) {
            fragment.pageScrolled = false
        } else {
            // Set before forwarding, so onPagerPageSelected runs with suppressPageChange already
            // true.
            fragment.suppressPageChange = true
            fragment.onPagerPageSelected(
                index,
                (fragment.binding as ClickablePanelBinding).firstPager,
                fragmentList.size,
            )
        }
    }
}
