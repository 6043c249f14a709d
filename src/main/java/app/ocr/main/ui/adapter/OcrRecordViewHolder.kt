/*
 * Binds an OCR record as a list row with a cover image, item count, date, name, unread badge and a
 * grade label. HandlerType chooses which of two images is shown. In MANAGER mode it is the
 * selector, whose selected state mirrors mCheckList. In other modes it is the more button, which
 * forwards to listener.onMoreClick in SHOW and NONE. The mode's ordinal then sets the divider and
 * whether the row is enabled.
 */
package app.ocr.main.ui.adapter

import app.main.core.ui.listener.OcrRecordListener
import app.main.ui.databinding.ItemDetailBinding2
import app.ui.image.ImageLoader
import app.common.base.helper.OcrTypeUtils
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.text.TextUtils
import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.vm.HandlerType
import com.fenvalix.adapter.vh.BaseDbViewHolder

class OcrRecordViewHolder(
    parent: ViewGroup,
    var listener: OcrRecordListener?,
    val handlerType: HandlerType,
    private val mCheckList: ArrayList<RCOcrRecordBean>
) : BaseDbViewHolder<RCOcrRecordBean, ItemDetailBinding2>(R.layout.item_detail2,parent) {

    override fun onBindData(data: RCOcrRecordBean, position: Int, dataType: Int) {
        val fr = data
        val fbd = mDataBinding
        ImageLoader.load(fbd.iconView,OcrTypeUtils.getCoverOrPlaceholder(fr),R.drawable.img_paper_placeholder_top)
        // Document types count files and other types count images, so childSize 3 reads 3个文件 or
        // 3张图.
        fbd.firstLabel.text = if (OcrTypeUtils.isDocumentType(fr.ocrType)) "${fr.childSize}个文件" else "${fr.childSize}张图"
        fbd.fifthLabel.text = LocalHelper.formatDateTime(fr.createTime)
        fbd.fourthLabel.text = fr.recordName
        ViewVisibilityUtils.setVisible(fbd.thirdImage, !fr.isRead)
        // 管理文件时显示选择器，非管理时隐藏
        ViewVisibilityUtils.setVisible(fbd.secondImage, handlerType != HandlerType.MANAGER)
        ViewVisibilityUtils.setVisible(fbd.firstImage, handlerType == HandlerType.MANAGER)
        ViewVisibilityUtils.setVisibleIf(fbd.thirdLabel, !TextUtils.isEmpty(fr.gradeName))
        if (handlerType == HandlerType.SHOW || handlerType == HandlerType.NONE)
            ViewVisibilityUtils.setOnClick(fbd.secondImage) {
                // listener is nullable, and when it is null the click does nothing.
                listener?.onMoreClick(fr, position)
            }
        // 初始化选择状态
        if (handlerType == HandlerType.MANAGER) {
            // ArrayList.contains compares with equals, so selection is matched by bean equality,
            // not by position.
            fbd.firstImage.isSelected = mCheckList.contains(fr)
        }
        // branches follow the declaration order of HandlerType
        when (handlerType.ordinal) {
            0, 1 -> {
                ViewVisibilityUtils.setVisible(fbd.divider, false)
                fbd.root.isEnabled = true
                fbd.secondLabel.text = fr.ocrType.des
            }
            3 -> {
                ViewVisibilityUtils.setVisible(fbd.divider, false)
                fbd.root.isEnabled = true
                fbd.secondLabel.text = fr.ocrType.des
            }
            // Only ordinal 2 shows the divider and disables the row, while every branch sets
            // secondLabel to the OCR type's des.
            2 -> {
                ViewVisibilityUtils.setVisible(fbd.divider, true)
                fbd.root.isEnabled = false
                fbd.secondLabel.text = fr.ocrType.des
            }
            else ->{
                fbd.secondLabel.text = fr.ocrType.des
            }
        }
    }

}
