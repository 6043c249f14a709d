/*
 * Lets the user pick a file sort order from a list drawn by FileSortVm, which starts on the index
 * stored in AppSettings.cameraIndex. Tapping a row or the confirm button hands the chosen ItemSort
 * to block and closes the dialog.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.ItemSort
import app.main.ui.databinding.TextRecyclerBinding
import app.ocr.data.source.local.AppSettings
import lib.common.ui.dialog.BaseBindingDialog
import core.common.android.view.ext.setOnClick
import common.adapter.base.GenericItemAdapter

import androidx.recyclerview.widget.LinearLayoutManager

import com.solnoren.aiocr.R

class FileSortDialog(val block: (ItemSort) -> Unit) : BaseBindingDialog<TextRecyclerBinding>(R.layout.dialog_file_sort) {
    /**
     * Built on first access in initView. A row tap dismisses and calls block right away, without
     * waiting for confirmation.
     */
    val viewModel: FileSortVm by lazy {
        FileSortVm(AppSettings.cameraIndex) {
            dismiss()
            block(it)
        }
    }

    override fun initView() {
        dataBinding.listView.layoutManager = LinearLayoutManager(dataBinding.listView.context)
        dataBinding.listView.adapter = GenericItemAdapter(viewModel)
        dataBinding.btnSure.setOnClick {
            // Relies on sortIndex naming an existing item; a null item makes the !! throw.
            block(viewModel.getItem((viewModel.sortIndex))!! as ItemSort)
            dismiss()
        }
    }
}
