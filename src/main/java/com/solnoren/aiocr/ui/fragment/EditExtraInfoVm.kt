/*
 * Adapts a list of RCTicketInfo to view_info rows, each showing an editable title and content, and
 * reports focused inputs to the onFocusChange callback. Tapping a title opens one
 * CustomTicketDialog that is shared by all rows. The dialog's OK callback writes the new title
 * back to the item at the given position and refreshes that row. Removing a row deletes the item
 * and rebinds the rows that remain.
 */
package com.solnoren.aiocr.ui.fragment

import common.ocr.app.databinding.ViewInfoBinding
import common.ocr.app.view.dialog.CustomTicketDialog
import common.ocr.app.view.dialog.ShowInputRunnable
import common.app.adapter.base.BaseBindingAdapter
import common.base.ext.util.ktx.click

import android.content.Context
import android.widget.EditText

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCTicketInfo
import com.solnoren.aiocr.utils.Tracker

class EditExtraInfoVm(
    activity: Context,
    viewModel: EditViewModel,
    private val onFocusChange: (pos: Int, inputEdit: EditText) -> Unit
) :
    BaseBindingAdapter<RCTicketInfo, ViewInfoBinding>(R.layout.view_info) {
    private val context = activity
    /**
     * Built lazily and then reused, so each title tap replaces its folder name, list and position
     * before OK can use that position.
     */
    private val mUpdateCustomTicketDialog by lazy {
        CustomTicketDialog(
            context,
            viewModel = viewModel,
            onOKClick = { newName, position ->
                getItemOrNull(position)?.apply {
                    title = newName
                    notifyItemChanged(position)
                }


            }
        )
    }


    /**
     * Each listener captures the positions from this bind, so it stays correct only while the row
     * is not moved.
     */
    override fun onBindData(dataBinding: ViewInfoBinding, data: RCTicketInfo, dataPosition: Int, position: Int) {
        dataBinding.tvName.text = data.title
        dataBinding.inputEdit.setText(data.content)
        // Only gaining focus is reported, with the adapter position rather than dataPosition.
        dataBinding.inputEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) onFocusChange(
                position,
                dataBinding.inputEdit
            )
        }
        dataBinding.tvName.click {
            mUpdateCustomTicketDialog.apply {
                val folderName = data.title
                showDialog()
                this.folderName = folderName
                ticketList = dataList
                this.position = dataPosition
            }.binding.inputView.run {
                setText(data.title)
                postDelayed(
                    ShowInputRunnable(mUpdateCustomTicketDialog),
                    60
                )
            }
        }
        dataBinding.btnRemove.click {
            Tracker.trackEvent(
                "证件结果页面",
                description = "移除自定义项",
                tabName = "信息tab",
            )
            removeAt(dataPosition)
            // All rows are rebound, not just the one removed, so the click lambdas of later rows
            // get their new, shifted dataPosition.
            notifyItemRangeChanged(0, itemCount)
        }
    }
}
