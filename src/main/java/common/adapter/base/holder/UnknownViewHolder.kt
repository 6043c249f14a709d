package common.adapter.base.holder

import android.view.ViewGroup

import com.fenvalix.adapter.BaseViewHolder
import com.solnoren.aiocr.R

/** Row of a view type its source does not know: an empty spacer that binds nothing. */
class UnknownViewHolder(parent: ViewGroup) : BaseViewHolder<Any?>(R.layout.base_spacer, parent) {
    override fun onBindData(data: Any?, position: Int, viewType: Int) {}
}
