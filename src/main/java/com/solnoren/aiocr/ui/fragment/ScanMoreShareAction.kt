/*
 * Exports the fragment's stored record as Word through the share view model; ocrRecord must
 * already be set.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCShareType

/** 权限通过后导出 Word 的回调 */
internal class ScanMoreShareAction(private val fragment: ScanMoreFragment) : () -> Unit {
    override fun invoke() {
        fragment.getShareViewModel().toWord(RCShareType.WORD, fragment.ocrRecord!!)
    }
}
