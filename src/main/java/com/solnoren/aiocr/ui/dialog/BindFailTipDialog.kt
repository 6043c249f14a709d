/*
 * Bottom dialog with two buttons, each of which closes the dialog through dismissSafely and then
 * runs its optional callback.
 */
package com.solnoren.aiocr.ui.dialog

import base.module.core.R
import app.main.ui.databinding.TextPairBinding2
import app.base.views.dialog.BottomDialog
import core.common.android.view.ext.setOnClick

import android.content.Context
import android.view.LayoutInflater

class BindFailTipDialog(context: Context) : BottomDialog<TextPairBinding2>(
    context, LayoutInflater.from(context).inflate(R.layout.text_pair_binding2, null), true
) {


    init {
        mDataBinding.btnLeft.setOnClick {
            dismissSafely()
            leftCallback?.let { it() }
        }
        mDataBinding.btnRight.setOnClick {
            dismissSafely()
            rightCallback?.let { it() }
        }

    }

    /**
     * Both callbacks stay null unless assigned, and a button whose callback is null only closes
     * the dialog.
     */
    var leftCallback: (() -> Unit)? = null
    var rightCallback: (() -> Unit)? = null


}
