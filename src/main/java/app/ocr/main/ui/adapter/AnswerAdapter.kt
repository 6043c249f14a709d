/*
 * Adapter for a list of AIAnswer entries that chooses a row holder from each entry's AIDataType
 * and can overwrite the last entry in place with a newer result. getItemViewType turns an entry's
 * type into its int code, and createViewHolder maps that code back to a holder.
 */
package app.ocr.main.ui.adapter

import common.adapter.base.AdapterSource

import android.annotation.SuppressLint
import android.util.Log
import android.view.ViewGroup

import com.solnoren.aiocr.model.bean.AIAnswer
import com.solnoren.aiocr.model.bean.AIDataType
import com.fenvalix.adapter.BaseViewHolder

class AnswerAdapter : AdapterSource<AIAnswer>() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AIAnswer> {
        // QUESTION entries get AnswerViewHolder2 and ANSWER entries get AnswerViewHolder; any
        // other code, including the 0 used for a missing item or type, gets AnswerViewHolder with
        // showcopy off.
        return if (viewType == AIDataType.QUESTION.dataType) {
            AnswerViewHolder2(parent)
        } else if (viewType == AIDataType.ANSWER.dataType) {
            AnswerViewHolder(parent)
        } else {
            AnswerViewHolder(parent, showcopy = false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onUpdateAnswer(result: AIAnswer) {
        if (dataList.isNotEmpty()) {
            // Only the trailing entry is patched, and only if it is not a question; on an empty
            // list or a question at the end the result is dropped.
            if (dataList[dataList.size - 1].dataType != AIDataType.QUESTION) {
                dataList[dataList.size - 1].output = result.output
                dataList[dataList.size - 1].status = result.status
                dataList[dataList.size - 1].dataType = result.dataType
                refreshData()
            }
        }
        Log.i("TAG", "onUpdateAnswer: ${dataList}")
    }

    override fun getItemViewType(position: Int): Int {
        // A null item or null dataType yields 0, which reaches the else branch above.
        return getItem(position)?.dataType?.dataType ?: 0
    }
}
