/*
 * Wrap-content popup with two tip rows, an error tip and a compose tip. The left flag shows
 * exactly one row. The assignable callback runs whenever the popup is dismissed.
 */
package com.solnoren.aiocr.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import app.main.ui.databinding.TextPairBinding4
import app.base.views.dialog.BaseBindingPopup
import core.common.android.view.ext.visibleOrGone

import com.solnoren.aiocr.R

class RelustGuidePop(context: AppCompatActivity, left: Boolean ) : BaseBindingPopup<TextPairBinding4>(
    LayoutInflater.from(context).inflate(R.layout.pop_result_guide, null),
    true,
) {
    /**
     * Defaults to an empty lambda, so dismissing the popup without assigning a callback does
     * nothing.
     */
    var callback: () -> Unit = {}

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        mDataBinding.leftLabel.text = context.getString(R.string.guide_error_tip)
        mDataBinding.rightLabel.text = context.getString(R.string.guide_compose_tip)
        // When left is true, the error row is shown and the compose row is gone. When left is
        // false, it is the reverse.
        mDataBinding.linearLayoutError.visibleOrGone(left)
        mDataBinding.linearLayoutCompose.visibleOrGone(!left)
    }
    override fun onDismissed() {
        callback.invoke()
    }
}
