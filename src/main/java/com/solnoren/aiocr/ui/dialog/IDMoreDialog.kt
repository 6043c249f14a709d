/*
 * Popup menu with edit, share, mark and delete entries; each tap runs the matching optional
 * callback set by the caller and then closes the popup.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.FourTextBindingBase
import app.base.views.dialog.BaseBindingPopup
import core.common.android.view.ext.onClick as bindClick

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solnoren.aiocr.R

class IDMoreDialog(
    context: Context, isMarked : Boolean
) : BaseBindingPopup<FourTextBindingBase>(
    LayoutInflater.from(context).inflate(R.layout.pop_id_more, null), true
) {

    var onEdit : (() -> Unit)? = null
    var onShare : (() -> Unit)? = null
    var onMark : (() -> Unit)? = null
    var onDelete : (() -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.run {
            // The label follows the isMarked value passed at construction and stays fixed for this
            // popup's life.
            tvMark.text = if (isMarked) context.getString(R.string.unmark)
            else context.getString(R.string.mark)
            // Callbacks are read at click time, so they may be assigned after construction; an
            // unset one is skipped but the popup still closes.
            tvEdit.bindClick { onEdit?.invoke();dismiss() }
            tvShare.bindClick { onShare?.invoke();dismiss() }
            tvMark.bindClick { onMark?.invoke();dismiss() }
            tvDelete.bindClick { onDelete?.invoke();dismiss() }
        }
    }
}
