/*
 * Binds an OCR record as a file card showing a sortIndex icon, document count, date, name and
 * unread badge. The menu button gets a click listener built from this holder, the record and its
 * position, but the button is visible only in SHOW mode. The dimmed and enabled state is first set
 * from the HandlerType ordinal. When dimWhenEmpty is on, the check list and child count then
 * overwrite that state, so this second step decides the result.
 */
package app.ocr.main.ui.adapter

import app.main.core.ui.listener.OcrRecordListener
import app.main.ui.databinding.RoundCardBinding4
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.vm.HandlerType
import com.fenvalix.adapter.vh.BaseDbViewHolder

class OcrFileViewHolder(
    parent: ViewGroup,
    var listener: OcrRecordListener?,
    val handlerType: HandlerType,
    private val dimWhenEmpty:Boolean,
    private val mCheckList: ArrayList<RCOcrRecordBean>
) : BaseDbViewHolder<RCOcrRecordBean, RoundCardBinding4>(R.layout.round_card4, parent) {

    override fun onBindData(data: RCOcrRecordBean, position: Int, dataType: Int) {
        val fr = data
        val fbd = mDataBinding
        // sortIndex 1, 2 and 3 pick the doc, ppt and excel icons, and any other value, such as 0,
        // falls back to the pdf icon.
        fbd.ivLogo.setImageResource(
            when (fr.sortIndex) {
                1-> R.drawable.ic_file_doc
                2-> R.drawable.ic_file_ppt
                3-> R.drawable.ic_file_excel
                else -> R.drawable.ic_file_pdf
        })
        fbd.tvTitle.text = "${fr.childSize}个文档"
        fbd.tvDate.text = LocalHelper.formatDateTime(fr.createTime)
        fbd.tvMoney.text = fr.recordName
        ViewVisibilityUtils.setVisible(fbd.tvNew, !fr.isRead)
        fbd.btnMenu.setOnClickListener(
            OcrRecordClickListener(
                this,
                fr,
                position
            )
        )
        ViewVisibilityUtils.setVisible(fbd.btnMenu, handlerType == HandlerType.SHOW)
        // The check button is hidden in every mode on this card.
        ViewVisibilityUtils.setVisible(fbd.btnCheck, false)
        // branches follow the declaration order of HandlerType
        when (handlerType.ordinal) {
            0 -> {
                ViewVisibilityUtils.setVisible(fbd.viewAlpha, false)
                fbd.root.isEnabled = true
            }
            2 -> {
                ViewVisibilityUtils.setVisible(fbd.viewAlpha, false)
                fbd.root.isEnabled = true
            }
            1 -> {
                ViewVisibilityUtils.setVisible(fbd.viewAlpha, true)
                fbd.root.isEnabled = false
            }
            else -> {

            }
        }
        // This runs after the mode switch and replaces its result. If any record is checked, or
        // this record has 0 children, the card is dimmed and disabled. For example, childSize 0
        // under ordinal 0 ends up disabled.
        if (dimWhenEmpty) {
            if (mCheckList.isNotEmpty() || fr.childSize == 0) {
                ViewVisibilityUtils.setVisible(fbd.viewAlpha, true)
                fbd.root.isEnabled = false
            } else {
                ViewVisibilityUtils.setVisible(fbd.viewAlpha, false)
                fbd.root.isEnabled = true
            }
        }
    }

}
