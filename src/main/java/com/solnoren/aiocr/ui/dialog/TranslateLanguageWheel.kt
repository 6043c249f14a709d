/*
 * Shows translation languages on a wheel picker and calls block only when the confirmed row
 * differs from the starting one. initView loads the list using includeAuto, positions the wheel at
 * selectedType, and keeps that position for the comparison; cancel just closes.
 */
package com.solnoren.aiocr.ui.dialog

import com.solnoren.aiocr.R

import core.app.base.databinding.TranslateLanguageWheelBinding
import lib.common.ui.dialog.BaseBindingDialog as BaseDialog
import core.common.android.view.ext.setOnClick

import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.UIDataProvider

class TranslateLanguageWheel(
    val selectedType: RCTranLangType,
    val includeAuto: Boolean,
    val block: (RCTranLangType) -> Unit,
) : BaseDialog<TranslateLanguageWheelBinding>(R.layout.view_translate_language_wheel) {

    private var selectedIndex = 0
    override fun initView() {
        dataBinding.apply {
            val tranLangTypeList = UIDataProvider.getTranLangTypeList(includeAuto)
            // A type that is not in the list gives -1 and falls back to row 0. Confirming row 0
            // then counts as no change.
            selectedIndex = tranLangTypeList.indexOf(selectedType)
            if (selectedIndex == -1) selectedIndex = 0
            wheel.setData(tranLangTypeList)
            wheel.setSelectedItemPosition(selectedIndex)
            tvCancel.setOnClick {
                dismissDialog()
            }
            tvConfirm.setOnClick {
                if (wheel.getSelectedItemPosition() != selectedIndex) {
                    block(wheel.getSelectedItemData() as RCTranLangType)
                }
                dismissDialog()
            }
        }
    }
}
