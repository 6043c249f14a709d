/*
 * Binds an OCR record shown as a folder card, with an icon chosen by sortIndex, the child count,
 * the date, the name and an unread marker. handlerType decides whether the menu button shows and
 * whether the card is enabled, and a divider appears on disabled cards. checkMode then overrides
 * that choice.
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.BaseCardBinding
import app.ocr.main.ui.fragment.RecordActionListener
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.vm.HandlerType
import com.fenvalix.adapter.vh.BaseDbViewHolder

import java.util.ArrayList

class FolderRecordViewHolder(parent: ViewGroup, var listener: RecordActionListener?,
                             val handlerType: HandlerType,
                             val checkMode: Boolean,
                             val mCheckList: ArrayList<RCOcrRecordBean>) : BaseDbViewHolder<RCOcrRecordBean, BaseCardBinding>(R.layout.item_file_card_folder, parent) {
    override fun onBindData(data: RCOcrRecordBean, position: Int, viewType: Int) {
        // Only sortIndex values 1, 2 and 3 pick a special icon; every other value, including 0 or
        // a negative, gets the standard one.
        val imageTopRes = when (data.sortIndex) {
            1 -> R.drawable.ic_file_card_high_contrast  // 高对比度卡片图标
            2 -> R.drawable.ic_file_card_line_art // 轮廓线卡片图标
            3 -> R.drawable.ic_file_card_copy                // 复印卡片图标
            else -> R.drawable.ic_file_card_standard                     // 默认标准卡片图标
        }

        mDataBinding.imageTop.setImageResource(imageTopRes)
        mDataBinding.textTitle.text = "${data.childSize}个文档"
        mDataBinding.textAction.text = LocalHelper.formatDateTime(data.createTime)
        mDataBinding.textSubtitle.text = data.recordName
        ViewVisibilityUtils.visibleOrGone(mDataBinding.imageAction, !data.isRead)

        // The listener is attached in every mode, but the button is visible, and so clickable,
        // only in SHOW.
        mDataBinding.imageRight.setOnClickListener(RecordMenuClickListener(this, data,  position))
        ViewVisibilityUtils.visibleOrGone(mDataBinding.imageRight,  handlerType == HandlerType.SHOW)

        ViewVisibilityUtils.visibleOrGone(mDataBinding.imageLeft, false)
        when (handlerType) {
            HandlerType.SHOW -> {
                ViewVisibilityUtils.visibleOrGone(mDataBinding.divider, false)
                mDataBinding.root.isEnabled = true
            }

            HandlerType.MANAGER -> {
                ViewVisibilityUtils.visibleOrGone(mDataBinding.divider, true)
                mDataBinding.root.isEnabled = false
            }

            HandlerType.NONE -> {
                ViewVisibilityUtils.visibleOrGone(mDataBinding.divider, false)
                mDataBinding.root.isEnabled = true
            }

            else -> {}
        }
        // In check mode a card is enabled only while nothing is checked and the folder has
        // children. For example, childSize 0 or a non-empty mCheckList disables the card and shows
        // the divider, whatever the when block above chose.
        if (checkMode) {
            if (mCheckList.isEmpty()&&data.childSize!=0) {
                ViewVisibilityUtils.visibleOrGone(mDataBinding.divider, false)
                mDataBinding.root.isEnabled = true
            } else {
                ViewVisibilityUtils.visibleOrGone(mDataBinding.divider, true)
                mDataBinding.root.isEnabled = false
            }
        }
    }

}
