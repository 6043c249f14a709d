/*
 * Lets the user pick a source language and a target translation language from two lists, one
 * visible at a time, and reports both when confirmed. The source choice starts from
 * AppSettings.langType and the target choice from the constructor's langBean. Each list's binder
 * keeps the highlighted index, and item callbacks update the header text and the stored selection.
 * initView wires the clicks, chooses which list shows, fills both lists and scrolls each to its
 * selection. Confirm passes both stored selections to onLangChange and closes the dialog, while
 * the close button closes without reporting.
 */
package com.solnoren.aiocr.ui.dialog

import com.solnoren.aiocr.R

import ocr.app.ui.widget.listener.LanguageItemBinder
import app.main.ui.databinding.ListItemBindingBase
import app.ocr.data.source.local.AppSettings
import lib.common.ui.dialog.BaseBindingDialog as BaseDialog
import app.base.views.widget.StartSnapScroller
import common.adapter.base.GenericItemAdapter
import core.common.android.view.ext.setVisible

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.UIDataProvider

class TransSelectLangDialog(
    langBean: RCTranLangType,
    private val showAfterList: Boolean,
    private val onLangChange: (RCLangType, RCTranLangType) -> Unit,
) : BaseDialog<ListItemBindingBase>(R.layout.dialog_select_lang), View.OnClickListener {

    //翻译前
    val beforeViewModel: SelectLangDialog.LangItemBinder by lazy { SelectLangDialog.LangItemBinder() }

    //翻译后
    val afterViewModel: LanguageItemBinder by lazy {
        LanguageItemBinder()
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    private var selectedBeforeLang: RCLangType = AppSettings.langType

    private var selectedAfterLang: RCTranLangType = langBean

    override fun initView() {
        dataBinding.setClickHandler(this)
        switchListSide(showAfterList)
        setupBeforeList()
        setupAfterList()
        dataBinding.tvBefore.setText(selectedBeforeLang.nameRes)
        dataBinding.tvAfter.setText(selectedAfterLang.nameRes)
        // A tap on a source item moves the highlight to that position and repaints the list before
        // the item is stored. If context is null, getString is skipped and the header text becomes
        // null.
        beforeViewModel.setOnItemSelected { rcLangType, position, _ ->
            beforeViewModel.selectedIndex = position
            beforeViewModel.refresh()
            dataBinding.tvBefore.text = context?.getString((rcLangType as RCLangType).nameRes)
            selectedBeforeLang = rcLangType as RCLangType
        }
        // The target list follows the same flow as the source list, with RCTranLangType items.
        afterViewModel.setOnItemSelected { rcTranLangType, position, _ ->
            afterViewModel.selectedIndex = position
            afterViewModel.refresh()
            dataBinding.tvAfter.text = context?.getString((rcTranLangType as RCTranLangType).nameRes)
            selectedAfterLang = rcTranLangType as RCTranLangType
        }
    }

    private fun setupBeforeList() {
        val layoutManager = LinearLayoutManager(context)
        dataBinding.rvBefore.layoutManager = layoutManager
        dataBinding.rvBefore.adapter = GenericItemAdapter(beforeViewModel)
        // Matching uses nameRes, not object equality. For example, if the saved language sits at
        // position 4, selectedIndex becomes 4 and the scroll below targets row 4.
        val rcLangTypes = UIDataProvider.getLangTypeList()
        val selectedLang = selectedBeforeLang
        // 取最后一个匹配项的位置，未找到时为 0
        var selectedIndex = 0
        rcLangTypes.forEachIndexed { index, rcLangType ->
            if (rcLangType.nameRes == selectedLang.nameRes) {
                selectedIndex = index
            }
        }

        // The binder gets the highlighted position before it receives the list from
        // UIDataProvider.
        beforeViewModel.apply {
            this.selectedIndex = selectedIndex
            refresh()
            setData(rcLangTypes)
        }

        // This starts a smooth scroll that targets the selected row, or row 0 when nothing
        // matched.
        val scroller = StartSnapScroller(activity)
        scroller.targetPosition = selectedIndex
        layoutManager.startSmoothScroll(scroller)
    }

    private fun setupAfterList() {
        val layoutManager = LinearLayoutManager(context)
        dataBinding.rvAfter.layoutManager = layoutManager
        dataBinding.rvAfter.adapter = GenericItemAdapter(afterViewModel)
        // This passes false, the value TranslateLanguageWheel forwards as includeAuto.
        val rCTranLangTypes = UIDataProvider.getTranLangTypeList(false)
        val selectedLang = selectedAfterLang
        // 取最后一个匹配项的位置，未找到时为 0
        var selectedIndex = 0
        rCTranLangTypes.forEachIndexed { index, rcTranLangType ->
            if (rcTranLangType.nameRes == selectedLang.nameRes) {
                selectedIndex = index
            }
        }
        afterViewModel.apply {
            this.selectedIndex = selectedIndex
            refresh()
            setData(rCTranLangTypes)
        }

        val scroller = StartSnapScroller(activity)
        scroller.targetPosition = selectedIndex
        layoutManager.startSmoothScroll(scroller)
    }

    override fun onClick(v: View?) {
        if (v == dataBinding.btnConfirm) {
            // The stored selections are reported whether or not the user changed them.
            onLangChange(selectedBeforeLang, selectedAfterLang)
            // The source list is rebuilt from the stored selection before the dialog closes.
            setupBeforeList()
            dismissDialog()
        } else if (v == dataBinding.tvBefore) {
            switchListSide(false)
        } else if (v == dataBinding.tvAfter) {
            switchListSide(true)
        } else if (v == dataBinding.btnClose) {
            dismissDialog()
        }
    }

    /**
     * When the flag is true, rvAfter shows and tvAfter is marked selected. When it is false,
     * rvBefore shows and tvBefore is marked selected. Exactly one list is visible after each call.
     */
    private fun switchListSide(before: Boolean) {
        dataBinding.rvBefore.setVisible(!before)
        dataBinding.rvAfter.setVisible(before)
        dataBinding.tvAfter.isSelected = before
        dataBinding.tvBefore.isSelected = !before
    }

}
