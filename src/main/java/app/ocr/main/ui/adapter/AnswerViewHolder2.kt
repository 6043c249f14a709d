/*
 * Shows one AIAnswer in an answer_item row: its output text and its date.
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.AnswerItemBinding

import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.AIAnswer
import com.fenvalix.adapter.vh.BaseDbViewHolder

class AnswerViewHolder2(parent: ViewGroup) :
    BaseDbViewHolder<AIAnswer, AnswerItemBinding>(R.layout.answer_item, parent) {

    override fun onBindData(data: AIAnswer, position: Int, viewType: Int) {
        data as AIAnswer
        // Both fields are set on every bind, so a recycled row never keeps the previous answer's
        // text.
        mDataBinding.outputText.text = data.output
        mDataBinding.dateText.text = data.date
    }
}
