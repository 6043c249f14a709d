/*
 * Binds an RCOcrRecordBean into a header_item row: a balloon image chosen by sortIndex, the child
 * count, creation time, name and an unread marker. Divider and enabled state come first from
 * handlerType's ordinal and are then overridden, when multiSelect is set, by the caller's shared
 * checkList. Taps on secondImage go to callback with the bean and position.
 */
package app.ocr.main.ui.adapter

import core.common.android.view.ext.visibleOrGone
import app.main.ui.databinding.HeaderItemBinding
import app.ocr.main.ui.callback.OnRecordItemListener

import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.vm.HandlerType
import com.fenvalix.adapter.vh.BaseDbViewHolder

import java.util.ArrayList

class RecordViewHolder(
    parent: ViewGroup,
    var callback: OnRecordItemListener?,
    val handlerType: HandlerType,
    val multiSelect: Boolean,
    val checkList: ArrayList<RCOcrRecordBean>
) : BaseDbViewHolder<Any?, HeaderItemBinding>(R.layout.header_item,parent) {
    override fun onBindData(data: Any?, position: Int, num: Int) {
        val bean = data as RCOcrRecordBean
        // sortIndex 3, 2 and 1 pick blue, green and orange balloons; any other value, such as 0 or
        // 4, uses bg_blue_ods_ab.
        val img = when (bean.sortIndex) {
            3 -> R.drawable.balloon_blue
            2 -> R.drawable.balloon_green
            1 -> R.drawable.balloon_orange
            else -> R.drawable.bg_blue_ods_ab
        }
        mDataBinding.thirdImage.setImageResource(img)
        mDataBinding.titleText.text = bean.childSize.toString()
        mDataBinding.countText.text = LocalHelper.formatDateTime(bean.createTime)

        mDataBinding.valueText.text = bean.recordName
        mDataBinding.iconImage.visibleOrGone(!bean.isRead)

        // The listener is attached for every handlerType, but the view is shown only in SHOW mode.
        mDataBinding.secondImage.setOnClickListener {
            callback?.onItemChildClick(bean, position)
        }
        mDataBinding.secondImage.visibleOrGone(handlerType === HandlerType.SHOW)

        mDataBinding.firstImage.visibleOrGone(false)

        // Matched on the declaration order of HandlerType
        when (handlerType.ordinal) {
            0,
            2 -> {
                mDataBinding.divider.visibleOrGone(false)
                mDataBinding.root.isEnabled = true
            }
            1 -> {
                mDataBinding.divider.visibleOrGone(true)
                mDataBinding.root.isEnabled = false
            }
        }
        mDataBinding.subtitleText.visibleOrGone(false)
        // This replaces the handlerType result: a row stays enabled only while nothing is checked
        // and it has children, so a record with childSize 0 is always disabled, and once any bean
        // is checked every rebound row is disabled.
        if (multiSelect){
            if (checkList.isEmpty() && bean.childSize != 0) {
                mDataBinding.divider.visibleOrGone(false)
                mDataBinding.root.isEnabled = true
            } else {
                mDataBinding.divider.visibleOrGone(true)
                mDataBinding.root.isEnabled = false
            }
        }
    }
}
