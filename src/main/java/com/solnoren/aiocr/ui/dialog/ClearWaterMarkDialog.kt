/*
 * Offers two watermark actions, edit and clear, to a Listener, and the layout binds its buttons to
 * this dialog as its model. Edit tracks the event, tells the listener and closes at once. Clear
 * first asks for confirmation, and cancel closes without telling the listener.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.ConfirmCancelDialog
import ocr.app.ui.widget.listener.EditActionListener
import app.main.ui.databinding.ModelItemBinding
import lib.common.ui.dialog.BaseBindingDialog

import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.Tracker

class ClearWaterMarkDialog : BaseBindingDialog<ModelItemBinding>(R.layout.dialog_clear_water_mark), EditActionListener {

    override fun initView() {
        binding.model = this
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    var listener:Listener? = null

    override fun cancel() {
        dismissSafely()
    }

    override fun clear() {
        // Without an attached activity no confirmation appears. Declining closes only the
        // confirmation and leaves this dialog open.
        activity?.let {
            ConfirmCancelDialog(it, R.string.tip, R.string.cancel, R.string.clear).apply {
                onLeftClick = {
                    dismiss()
                }
                onRightClick = {
                    dismiss()
                    Tracker.trackView("证件结果页面", act = "删除水印")
                    this@ClearWaterMarkDialog.listener?.clear()
                    this@ClearWaterMarkDialog.dismissSafely()
                }
            }.showDialog()
        }
    }

    override fun edit() {
        Tracker.trackView("证件结果页面", act = "修改水印")
        listener?.edit()
        dismissSafely()
    }


    interface Listener {
        fun edit()
        fun clear()
    }

}
