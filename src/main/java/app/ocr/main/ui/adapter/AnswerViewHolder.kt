/*
 * Binds one AIAnswer into a row, with its output as the title and its date as the subtitle, and
 * shows the copy icon only when showcopy is true.
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.ItemIconBinding
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.AIAnswer
import com.fenvalix.adapter.vh.BaseDbViewHolder

class AnswerViewHolder(parent: ViewGroup, val showcopy: Boolean = true) : BaseDbViewHolder<AIAnswer, ItemIconBinding>(R.layout.item_icon, parent) {

    override fun onBindData(data: AIAnswer, position: Int, viewType: Int) {
        mDataBinding.titleView.text = data.output
        mDataBinding.subtitleView.text = data.date
        ViewVisibilityUtils.visibleOrGone(mDataBinding.iconView, showcopy)
        // The listener is rebuilt on each bind, so a recycled row acts on its current answer.
        mDataBinding.iconView.setOnClickListener(CopyAnswerClickListener(data))

    }


}
