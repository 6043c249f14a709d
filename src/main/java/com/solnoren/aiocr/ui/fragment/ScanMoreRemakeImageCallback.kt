/*
 * Replaces the adapter item at the pager's current position with the remade image, sets that image
 * to the fragment's OCR type, and refreshes the adapter.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCEvent

/** 重拍图片事件回调：替换当前页的图片 */
internal class ScanMoreRemakeImageCallback(private val fragment: ScanMoreFragment) : (RCEvent.RemakeImage) -> Unit {
    override fun invoke(data: RCEvent.RemakeImage) {
        val currentPos = fragment.mDataBinding.viewPager.currentItem
        data.image.ocrType = fragment.getOcrType()
        fragment.adapter.ocrResults[currentPos] = data.image
        fragment.adapter.notifyDataSetChanged()
    }
}
