/*
 * Handles a words-pager page index by updating currentWordsFragment when that slot holds an
 * RCOcrWordsV1800Fragment. It then forwards the change to the pictures pager unless
 * wordsSyncPending marks it as a sync.
 */
package com.solnoren.aiocr.ui.fragment

import androidx.fragment.app.Fragment
import java.util.ArrayList

class OCRResultPreViewV1800FragmentInitWords13(
    private val fragmentList: ArrayList<Fragment>,
    private val fragment: OCRResultPreViewV1800Fragment
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        val INDEX = (any as Number).toInt()
        // Out-of-range indexes or other fragment types keep the previous currentWordsFragment.
        if (fragmentList.size > INDEX && fragmentList[INDEX] is RCOcrWordsV1800Fragment) {
            fragment.currentWordsFragment = fragmentList[INDEX] as RCOcrWordsV1800Fragment
        }
        // 同步触发的回调只清除标记
        if (fragment.wordsSyncPending) {
            fragment.wordsSyncPending = false
        } else {
            fragment.skipNextPageSync = true
            fragment.onWordsPageChanged(
                INDEX, fragment.mDataBinding.vpPictures, fragmentList.size
            )
        }
    }
}
