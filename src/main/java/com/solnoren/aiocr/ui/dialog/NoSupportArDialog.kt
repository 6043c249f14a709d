/*
 * Bottom dialog that inflates dialog_center_text. Its OK button runs the caller's block and then
 * dismisses the dialog.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.TitleTextBinding
import app.base.views.dialog.BottomDialog
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.content.Context
import android.view.LayoutInflater

import com.solnoren.aiocr.R

class NoSupportArDialog(
    context: Context,
    private val block: () -> Unit
) : BottomDialog<TitleTextBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.dialog_center_text, null),
    false
) {
    init {
        ViewVisibilityUtils.setOnSingleClick(mDataBinding.btnOk) {
            // block runs before dismissSafely, so the callback executes while the dialog is still
            // showing.
            block.invoke()
            dismissSafely()
        }
    }
}
