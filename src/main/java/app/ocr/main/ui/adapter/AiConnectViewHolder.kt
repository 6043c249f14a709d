/*
 * Binds an AI connection record to a three-label row: title on the right, content on the left and
 * creation time in the middle.
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.TitleBarBaseBinding as TextRowBinding
import app.main.adapter.base.BaseBindingViewHolder

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.AiTaskDouBaoConnect

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AiConnectViewHolder : BaseBindingViewHolder<TextRowBinding, AiTaskDouBaoConnect>(R.layout.text_row) {

    override fun onBindBinding(dataBinding: TextRowBinding, data: AiTaskDouBaoConnect, position: Int, dataType: Int) {
        val fr = data
        dataBinding.rightLabel.text = fr.aiTitle
        dataBinding.leftLabel.text = fr.aiContent
        // createTime is read as epoch milliseconds and shown to the minute in the device's default
        // locale and time zone, with a new formatter built on every bind.
        dataBinding.centerLabel.text =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(Date(fr.createTime))
    }

}
