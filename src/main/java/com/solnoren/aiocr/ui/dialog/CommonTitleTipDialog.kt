/*
 * Builds a full-width bottom dialog from a required title, body text and two button labels. The
 * left button only closes it; the right one closes it and then runs onRightClick, if set.
 */
package com.solnoren.aiocr.ui.dialog

import core.app.ui.databinding.TitleTipBinding
import app.base.views.dialog.BottomDialog
import core.common.android.view.ext.singleClick as setClickListener

import android.content.Context
import android.view.LayoutInflater

import com.solnoren.aiocr.R

class CommonTitleTipDialog(context: Context, title: String, content:String,leftText:String,rightText:String) : BottomDialog<TitleTipBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.title_tip,null),
    true
) {

    var onRightClick:(()->Unit)? = null

    fun show() = showFullWidth()

    init {
        // emptyText holds the title and listView holds the body text.
        binding.emptyText.text = title
        binding.listView.text = content
        binding.firstText.text = leftText
        binding.secondText.text = rightText

        binding.firstText.setClickListener {
            dismissSafely()
        }
        binding.secondText.setClickListener {
            dismissSafely()
            onRightClick?.invoke()
        }
    }

}
