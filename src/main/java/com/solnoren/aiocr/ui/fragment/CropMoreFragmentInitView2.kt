/*
 * Returns a handler that shows the release hint with a down arrow while a long press is held.
 * Otherwise it shows the long-press hint with an up arrow.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.R

/**
 * 根据长按状态切换提示文字和图标
 */
internal val CropMoreFragment.onLongPressEvent: (m: Boolean) -> Unit
    get() = {
        if (it) {
            mDataBinding.textHint.setText(R.string.hint_scan_long_press_release)
            mDataBinding.imageIcon.setImageResource(R.drawable.down_arrow_bai)
        } else {
            mDataBinding.textHint.setText(R.string.hint_scan_long_press)
            mDataBinding.imageIcon.setImageResource(R.drawable.acd_white_arrow_up_icon)
        }
    }
