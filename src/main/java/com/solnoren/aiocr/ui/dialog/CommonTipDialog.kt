/*
 * Builds a full-width bottom dialog with a title and two buttons. A null title or button text
 * leaves the layout's own text in place.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.TextPairBinding5
import app.base.views.dialog.BottomDialog
import common.ui.view.ext.click.setClickListener

import android.content.Context
import android.view.LayoutInflater

import com.solnoren.aiocr.R

class CommonTipDialog(context: Context,title:String? = null, leftText:String? = null,rightText:String? = null) : BottomDialog<TextPairBinding5>(
    context,
    LayoutInflater.from(context).inflate(R.layout.text_pair,null),
    true
) {

    /** Shows the dialog across the full width of the screen. */
    fun show() = showFullWidth()

    /**
     * These are read only when a button is tapped, so they may be set after construction.
     */
    var onNoSave:(()->Unit)? = null
    var onEdit:(()->Unit)? = null


    init {
        title?.let {
            binding.tabTitle.text = it
        }
        leftText?.let {
            binding.leftText.text = it
        }
        rightText?.let {
            binding.rightText.text = it
        }
        // Each button closes the dialog before running its callback; with no callback set, a tap
        // only closes it.
        binding.leftText.setClickListener {
            dismissSafely()
            onNoSave?.invoke()
        }
        binding.rightText.setClickListener {
            dismissSafely()
            onEdit?.invoke()
        }
    }

}
