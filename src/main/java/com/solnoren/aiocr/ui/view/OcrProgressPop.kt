/*
 * A bottom dialog that shows OCR progress. It opens itself on the first update below 100 and
 * closes once progress reaches 100. Its cancel button runs the cancel callback and then dismisses
 * the dialog.
 */
package com.solnoren.aiocr.ui.view

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.solnoren.aiocr.R
import core.common.android.view.ext.singleClick as setClick
import app.base.views.dialog.BottomDialog
import app.main.ui.databinding.ProgressBinding2

class OcrProgressPop(val context: FragmentActivity, var cancel: () -> Unit) :
    BottomDialog<ProgressBinding2>(context, LayoutInflater.from(context).inflate(R.layout.progress_2,null),false) {


    init {
        mDataBinding.btnCancel.setClick {
            cancel.invoke()
            dismissSafely()
        }
    }


    fun show() = showFullWidth()

    fun updateProgress(progress: Int) {
        // 未显示且进度已满时不再设置progress
        if (!isDialogShowing && progress >= 100) return

        if (!isDialogShowing && progress < 100) {
            showFullWidth()
        }

        mDataBinding.progressBar.progress = progress

        // The finishing check keeps dismiss from running against a closing activity.
        if (progress >= 100 && context != null && !context.isFinishing) {
            try {
                dismissSafely()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
