/*
 * A bottom dialog lists filter settings through a FilterAdapter, and tapping a row only moves the
 * highlight inside that adapter. The title and subtitle views get listener objects built from this
 * dialog. Only the subtitle's listener receives block.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.FilterAdapter
import ocr.app.ui.widget.listener.FilterDialogDismissListener
import ocr.app.ui.widget.listener.FilterSettingClickListener
import app.main.ui.databinding.ListHeaderBinding
import app.base.views.dialog.BottomDialog
import common.adapter.base.GenericItemAdapter
import com.solnoren.aiocr.R
import android.app.Activity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager

class CameraFilterSettingDialog(activity: Activity, block: (Int) -> Unit) :
    BottomDialog<ListHeaderBinding>(
        activity, LayoutInflater.from(activity)
            .inflate(R.layout.list_header, null), false
    ) {
    /**
     * This is public and created on first access, which happens in init when the adapter is built
     * around it.
     */
    val mFilterSettingVm: FilterAdapter by lazy {
        FilterAdapter()
    }

    init {
        binding.listView.layoutManager = LinearLayoutManager(activity)
        binding.listView.adapter = GenericItemAdapter(mFilterSettingVm)
        // Unlike CameraFilterPop, a row tap here neither writes to Preferences nor closes the
        // dialog.
        mFilterSettingVm.setOnSelectedChange{_, index,_->
            mFilterSettingVm.selectedIndex = index
            mFilterSettingVm.notifyDataChanged()
        }
        binding.titleView.setOnClickListener(FilterDialogDismissListener(this))
        binding.subtitleView.setOnClickListener(FilterSettingClickListener(this, block))
    }
}
