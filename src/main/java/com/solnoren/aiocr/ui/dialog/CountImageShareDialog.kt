/*
 * Bottom sheet that offers to share or save an image. The caller assigns the two blocks before
 * showing it; each tap closes the sheet first and then runs its block, and tapping the title only
 * closes it.
 */
package com.solnoren.aiocr.ui.dialog

import core.common.android.view.ext.setOnClick
import app.main.ui.databinding.TextLinearBinding
import app.base.views.dialog.BottomDialog

import android.content.Context
import android.view.LayoutInflater

import com.solnoren.aiocr.R

/**
 * 分享/保存图片对话框
 */
class CountImageShareDialog(context: Context) : BottomDialog<TextLinearBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.text_linear, null),
    false
) {
    /**
     * Both default to no-ops, so if the caller assigns neither, a tap just dismisses the sheet.
     */
    var shareImageBlock: () -> Unit = {}
    var saveImageBlock: () -> Unit = {}

    /** Shows the sheet at the bottom of the screen. */
    fun show() = showFromBottom()

    init {
        binding.leftLayout.setOnClick {
            dismissSafely()
            shareImageBlock()
        }
        binding.rightLayout.setOnClick {
            dismissSafely()
            saveImageBlock()
        }
        binding.titleText.setOnClick {
            dismissSafely()
        }
    }
}
