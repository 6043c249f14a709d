/*
 * Binds an RCOcrRecordBean into a base_grade_item row, with the look chosen by the holder's fixed
 * handlerType. In MANAGER mode the icon is shown and its selected state mirrors whether the bean
 * is in the caller's checkList; in other modes the badge is shown and, for SHOW or NONE, forwards
 * clicks to callback with the bean and position. checkList is only read here.
 */
package app.ocr.main.ui.adapter

import core.common.android.view.ext.onSingleClick
import core.common.android.view.ext.visibleOrGone
import core.common.android.view.ext.visibleOrInvisible
import app.main.ui.databinding.ProfileBinding as BaseGradeItemBinding
import app.ocr.main.ui.callback.OnRecordItemListener
import app.ui.image.ImageLoader
import app.common.base.helper.OcrTypeUtils

import android.text.TextUtils
import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.vm.HandlerType
import com.fenvalix.adapter.vh.BaseDbViewHolder

import java.util.ArrayList

class GradeRecordViewHolder(
    parent: ViewGroup,
    var callback: OnRecordItemListener?,
    val handlerType: HandlerType,
    val checkList: ArrayList<RCOcrRecordBean>
) : BaseDbViewHolder<Any?, BaseGradeItemBinding>(R.layout.base_grade_item,parent) {
    override fun onBindData(data: Any?, position: Int, num: Int) {
        // data must be an RCOcrRecordBean; null or any other type throws.
        val bean = data as RCOcrRecordBean
        val url = OcrTypeUtils.getCoverOrPlaceholder(bean)
        ImageLoader.load(mDataBinding.avatarImage, url, R.drawable.yanzhenma)

        // The field names do not match their contents: nameText gets the child count, scoreText
        // the formatted creation time and addressText the record name.
        mDataBinding.nameText.text = bean.childSize.toString()
        mDataBinding.scoreText.text = LocalHelper.formatDateTime(bean.createTime)
        mDataBinding.addressText.text = bean.recordName

        mDataBinding.editButton.visibleOrGone(!bean.isRead)
        mDataBinding.badgeImage.visibleOrGone(handlerType != HandlerType.MANAGER)
        mDataBinding.iconImage.visibleOrGone(handlerType == HandlerType.MANAGER)

        // Grade and subject texts use visibleOrInvisible rather than visibleOrGone, each keyed on
        // whether its string is empty.
        mDataBinding.phoneText.visibleOrInvisible(!TextUtils.isEmpty(bean.gradeName))
        mDataBinding.levelText.visibleOrInvisible(!TextUtils.isEmpty(bean.subjectName))
        mDataBinding.phoneText.text = bean.gradeName
        mDataBinding.levelText.text = bean.subjectName

        // handlerType is a val, so a given holder always takes the same branch here and in the
        // selection check below.
        if (handlerType == HandlerType.SHOW || handlerType == HandlerType.NONE)
            mDataBinding.badgeImage.onSingleClick(){
                callback?.onItemChildClick(bean,position)
            }
        if (handlerType == HandlerType.MANAGER){
            // Selection is recomputed on each bind through checkList.contains, which relies on the
            // bean's equals.
            mDataBinding.iconImage.isSelected = checkList.contains(bean)
        }
        // Matched on the declaration order of HandlerType
        when (handlerType.ordinal) {
            // Ordinals 0, 1 and 3 hide the divider and enable the row, ordinal 2 shows it and
            // disables the row; reordering HandlerType changes which case applies, and every
            // branch sets emailText to the OCR type's description.
            0,
            1,
            3 -> {
                mDataBinding.divider.visibleOrGone(false)
                mDataBinding.root.isEnabled = true
                mDataBinding.emailText.text = bean.ocrType.des
            }
            2 -> {
                mDataBinding.divider.visibleOrGone(true)
                mDataBinding.root.isEnabled = false
                mDataBinding.emailText.text = bean.ocrType.des
            }
            else -> {
                mDataBinding.emailText.text = bean.ocrType.des
            }
        }
    }
}
