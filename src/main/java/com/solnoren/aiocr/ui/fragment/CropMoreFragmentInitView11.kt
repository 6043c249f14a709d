/*
 * Replaces the pager's current page with the retaken image, tags that image with the fragment's
 * OCR type, then refreshes the whole adapter.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCEvent

/**
 * 重拍事件
 */
internal val CropMoreFragment.remakeEvent: (m: RCEvent.RemakeImage) -> Unit
    get() = { m ->
        val position = mDataBinding.viewPager.currentItem
        val type = ocrType
        val adapter = this.adapter
        adapter.ocrResults[position] = m.image.apply {
            ocrType = type
        }
        adapter.notifyDataSetChanged()
    }
