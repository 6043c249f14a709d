package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.TitleTextBinding
import app.base.views.dialog.BottomDialog
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.content.Context
import android.view.LayoutInflater

import com.solnoren.aiocr.R

/**
 * Tells the user that measuring needs the AR service installed or updated; its button runs
 * [block] (the caller opens the market) and closes the dialog.
 */
class DownloadArDialog(
    context: Context,
    private val block: () -> Unit
) : BottomDialog<TitleTextBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.dialog_center_text, null),
    false
) {
    init {
        mDataBinding.btnOk.setText(R.string.p8_install_ar_service)
        ViewVisibilityUtils.setOnSingleClick(mDataBinding.btnOk) {
            block.invoke()
            dismissSafely()
        }
    }
}
