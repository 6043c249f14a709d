package com.solnoren.aiocr.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.base.views.dialog.BottomDialog
import app.main.ui.databinding.RadioGroupBinding
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCCompressSize
import ocr.app.ui.widget.listener.PdfCompressClickListener

/**
 * Bottom dialog with the three PDF compression options. The caller sets checkedId to the option in
 * force; choosing another option dismisses the dialog and hands its level (0, 1 or 2) to block.
 */
class PdfCompressDialog(
    context: Context,
    val compressSize: RCCompressSize,
    block: (Int) -> Unit
) : BottomDialog<RadioGroupBinding>(
    context, LayoutInflater.from(context).inflate(R.layout.pdf_dialog_compress, null), true
) {

    @JvmField
    var checkedId = 0

    init {
        binding.setClickListener(PdfCompressClickListener(this, block))
        binding.titleView.setOnClickListener { dismiss() }
    }

    fun display() = showFromBottom()

    fun dismissDialog() = dismiss()
}
