/*
 * Lists the language types in a RecyclerView, marks the one saved in AppSettings, and on a tap
 * saves the new choice, reports it through langListener and dismisses. LangItemBinder holds the
 * selected row index and draws the check mark only on that row.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.ItemBindingBase
import app.main.ui.databinding.RecyclerBinding3
import app.ocr.data.source.local.AppSettings
import lib.common.ui.dialog.BaseBindingDialog as BindingDialogBase
import app.ocr.base.adapter.ItemBinder
import core.common.android.view.ext.setVisible
import common.adapter.base.GenericItemAdapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.hd.rectificationlib.R

class SelectLangDialog : BindingDialogBase<RecyclerBinding3>(R.layout.date_picker_view) {
    var langListener: ((RCLangType) -> Unit)? = null
    private val langItemBinder = LangItemBinder()

    override fun initView() {
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(context)
        requireBinding().recyclerView.adapter = GenericItemAdapter(langItemBinder)

        val langTypeList = UIDataProvider.getLangTypeList()
        val langType = AppSettings.langType
        // Types are matched by nameRes, and the last match wins. With no match the index stays 0.
        // For example, with a list [A, B, C] and B saved, defaultIndex becomes 1.
        var defaultIndex = 0
        langTypeList.forEachIndexed { index, rcLangType ->
            if (rcLangType.nameRes == langType.nameRes) {
                defaultIndex = index
            }
        }
        langItemBinder.selectedIndex = defaultIndex
        langItemBinder.refresh()
        langItemBinder.setItems(langTypeList)
        // The handler updates selectedIndex and refreshes before dismissing, and the cast assumes
        // every item is an RCLangType.
        langItemBinder.setOnItemClick { data, position, _ ->
            langItemBinder.selectedIndex = position
            langItemBinder.refresh()
            AppSettings.langType = data as RCLangType
            langListener?.invoke(data)
            dismissDialog()
        }
    }

    override fun isCancelableOnTouchOutside() = true

    /**
     * Rebinds every row the same way, so changing selectedIndex only takes effect on screen after
     * a refresh.
     */
    class LangItemBinder : ItemBinder(R.layout.item_history_bottom) {
        var selectedIndex = 0
        override fun bindItem(
            binding: ViewDataBinding,
            data: Any,
            position: Int,
            extra: Int
        ) {
            (binding as ItemBindingBase).tvText.setText((data as RCLangType).nameRes)
            // Only the row whose position equals selectedIndex shows ivCheck, and all other rows
            // hide it.
            binding.ivCheck.setVisible(position == selectedIndex)
        }
    }
}
