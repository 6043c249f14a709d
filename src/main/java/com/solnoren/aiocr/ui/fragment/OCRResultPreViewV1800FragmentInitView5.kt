/*
 * Applies a Boolean payload to setLocked on both the words and pictures pagers; any non-Boolean
 * payload throws.
 */
package com.solnoren.aiocr.ui.fragment

class OCRResultPreViewV1800FragmentInitView5(
    private val fragment: OCRResultPreViewV1800Fragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val lock = it as Boolean
        fragment.mDataBinding.vpWords.setLocked(lock)
        fragment.mDataBinding.vpPictures.setLocked(lock)
    }
}
